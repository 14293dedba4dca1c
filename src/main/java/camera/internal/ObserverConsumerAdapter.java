/*
 * Adapts a ValueConsumer to Observer: each onNext value goes straight to the consumer. Errors
 * never reach the consumer; they go to w1.a_2.z with a tag and message.
 */
package camera.internal;

import quirks.ValueConsumer;

public final class ObserverConsumerAdapter implements Observer {
    /**
     * Declared as x0.a_2 yet assigned a ValueConsumer, so ValueConsumer must be that type.
     */
    public final x0.a_2 mConsumer;

    public ObserverConsumerAdapter(ValueConsumer consumer) {
        this.mConsumer = consumer;
    }

    @Override
    public final void onNext(Object obj) {
        this.mConsumer.accept(obj);
    }

    @Override
    public final void onError(Throwable th) {
        w1.a_2.z("ObserverToConsumerAdapter", "Unexpected error in Observable", th);
    }
}
