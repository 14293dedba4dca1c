/*
 * A named option with a default value and an updater that writes it into a cache digest. Options
 * compare and hash by key alone, so two options with the same key count as the same option.
 */
package app.image.decode;

import android.text.TextUtils;

import app.crop.util.ResultDialogShower;
import app.text.FormatUtil;

public final class Option
{

    public static final ResultDialogShower DEFAULT_UPDATER = new ResultDialogShower();
    /**
     * The UTF-8 bytes of the key, filled lazily by Options. It is volatile so other threads see
     * the cached array.
     */
    public volatile byte keyBytes[];
    public final Object defaultValue;
    public final String key;
    public final OptionUpdater updater;

    public Option(String s, Object obj, OptionUpdater optionUpdater)
    {
        // Rejects a null or empty key, since equality and hashing depend on it.
        if(TextUtils.isEmpty(s))
        {
            throw new IllegalArgumentException("Must not be null or empty");
        } else
        {
            key = s;
            defaultValue = obj;
            updater = optionUpdater;
            return;
        }
    }

    public static Option of(Object obj, String s)
    {
        return new Option(s, obj, DEFAULT_UPDATER);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(obj instanceof Option)
        {
            return key.equals(((Option)obj).key);
        } else
        {
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        return key.hashCode();
    }

    @Override
    public final String toString()
    {
        return FormatUtil.appendToString(new StringBuilder("Option{key='"), key, "'}");
    }
}
