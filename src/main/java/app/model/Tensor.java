/*
 * An immutable holder; topic and text are plain Objects, so readers must cast them back to
 * whatever the card code stored.
 */
package app.model;

import androidx.viewbinding.ViewBinding;

/**
 * The home tab's teacher topic card while its chat text types in: the card's binding, the topic it
 * offers and the full text being typed.
 */
public final class Tensor {
    public final ViewBinding binding;
    public final Object topic;
    public final Object text;

    public Tensor(ViewBinding binding, Object topic, Object text) {
        this.binding = binding;
        this.topic = topic;
        this.text = text;
    }
}
