/*
 * Gives access to Glide's entry points, and every request manager comes back wrapped in m_2.
 * a(context) builds a new wrapper around the Glide singleton on each call. d(view) and the
 * retriever's c(context) both pick a request manager from Glide and wrap it.
 */
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * Obfuscated name of Glide (the other version's R8 name): a(context) is Glide.get(context); its
 * field e is the request manager retriever, whose c(context) gives the context's request manager; d(view) is
 * Glide.with(view).
 */
public final class b_2 {
    public final Glide glide;
    public final Retriever e;

    private b_2(Glide glide) {
        this.glide = glide;
        // The retriever is taken once, at construction, so each wrapper keeps the retriever Glide
        // had at that time.
        this.e = new Retriever(glide.getRequestManagerRetriever());
    }

    public static b_2 a(Context context) {
        // Each call makes a new wrapper, so two calls never return the same object even for the
        // same Glide.
        return new b_2(Glide.get(context));
    }

    /** The request manager for the view's fragment or activity (Glide.with(view)). */
    public static m_2 d(View view) {
        return new m_2(Glide.with(view));
    }

    /** Glide's RequestManagerRetriever. */
    public static final class Retriever {
        public final RequestManagerRetriever retriever;

        Retriever(RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        /** The request manager of the context (RequestManagerRetriever.get). */
        public m_2 c(Context context) {
            // Glide chooses the manager by context type, so an activity context ties loads to that
            // activity's lifecycle.
            return new m_2(this.retriever.get(context));
        }
    }
}
