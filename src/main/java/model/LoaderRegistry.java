/*
 * Scans every factory entry in order and collects the loader of each entry whose model class is
 * the given class or a supertype of it.
 */
package model;

import java.util.ArrayList;

import factory.LoaderFactory;
import pooling.ObjectPair;

/**
 * Finds the model loaders that can load a model class, from the factory's registered entries
 * (pairs of model class and loader).
 */
public final class LoaderRegistry {
    public final LoaderFactory factory;

    public LoaderRegistry(LoaderFactory factory) {
        this.factory = factory;
    }

    public ArrayList getModelLoaders(Class modelClass) {
        ArrayList loaders = new ArrayList();
        for (Object entry : factory.entries) {
            ObjectPair pair = (ObjectPair) entry;
            // isAssignableFrom matches superclasses too, so an entry for Object matches every
            // model; when nothing matches, the list comes back empty.
            if (((Class) pair.first).isAssignableFrom(modelClass)) {
                loaders.add(pair.second);
            }
        }
        return loaders;
    }
}
