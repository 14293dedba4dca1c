/*
 * Exposes one shared ModelHolderCompanion instance as an interface constant.
 */
package model;

public interface ModelHolder {
    ModelHolderCompanion defaultInstance = new ModelHolderCompanion();
}
