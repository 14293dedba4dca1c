/*
 * Multi-role holder: the int kind picks which job an instance does, and the constructors fill the
 * two shared fields, payload and target, with the objects that job needs. Pooling roles keep
 * bitmaps and keys in a grouped linked map, release disk-cache write locks, and turn cache keys
 * into hex digests cached in an LRU map. Streaming roles route fetched data toward caching or
 * straight to the callback, read program tables from transport-stream sections, search
 * program-stream packs for a timestamp, and parse WebVTT text with its CSS style blocks. UI roles
 * request runtime permissions through a headless fragment and merge a ViewPager's children's
 * window insets. Each method casts payload and target to the types its role expects, so it must
 * only be called on a holder built for that role.
 */
package app.decode;

import image.AnimatedImageWrapper;
import image.ByteArrayHolder;
import image.PooledBitmap;
import image.ResourceTranscoder;

import utils.FileUtils;

import subtitle.DecodeResult;
import subtitle.PrivacyDialogs;
import subtitle.SubtitleOutput;

import app.util.ByteBufferUtils;
import app.util.ClassTriple;
import app.util.ImageUtils;
import app.util.LruCache;
import app.util.RecyclingInputStream;

import flowstate.MutableCell;
import flowstate.StateCell;
import flowstate.StateCells;

import parsing.MalformedDataException;

import media.BitReader;
import media.ColorParser;
import format.FormatUtil;
import app.crop.util.Logger2;
import media.OutputCallback;
import media.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import media.Util;

import ts.ProgramMapReader;
import ts.SectionReader;
import ts.TransportPacketParser;
import ts.TsDemuxer;
import ts.TsTimestampReader;

import call.CancelableTask;
import call.ImageSource;
import call.OcrItemClickListener;

import pool.RecyclePool;

import load.CacheableKey;
import load.DecodeOptions;
import load.HeaderParser;
import load.HeaderTypeReader;
import load.ResourceWriter;
import com.bumptech.glide.load.DataSource;

import app.image.decode.CacheKey;
import engine.CachePolicy;
import engine.CachePolicyImpl;
import engine.FetcherCallback;
import engine.ResourceHolder;
import engine.SourceFetchJob;

import bitmappool.BitmapStore;
import bitmappool.GroupEntry;
import bitmappool.PoolStrategy;
import bitmappool.Poolable;
import bitmappool.SizeConfigKey;
import bitmappool.SizedArrayPool;

import diskcache.DigestContainer;
import diskcache.WriteLock;

import seek.SearchResult;
import seek.SeekableInput;
import seek.TimestampSearcher;
import seek.TrackOutputSink;

import track.IdGenerator;

import model.LoadEntry;
import model.LoaderRegistry;

import shared.Helpers;

import perm.PermissionCompat;

import decoding.ImageDecoderListener;

import executors.DefaultConfigs;

import permission.PermissionHost;
import permission.SupportPermissionFragment;

import grant.HostAdapter;
import permission.PermissionCallback;

import statemap.StateView;

import json.TokenOptions;

import bytestore.Buffer;
import okio.ByteString;

import jsonwriter.Utf8Writer;

import strategy.KeyPool;

import tuple.ValuePair;

import bitutil.ByteReader;

import pooling.ObjectPair;
import pooling.ObjectPool;
import pooling.SyncObjectPool;

import collection.KeyedMap;

import factory.LoaderFactory;

import mapping.LoaderCache;

import merging.MergeState;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.data.DataFetcher;
import com.bytedance.frameworks.baselib.network.http.RequestHandler;
import com.bytedance.frameworks.baselib.network.http.util.URIUtils;
import com.google.common.base.Ascii;
import com.drametro.tool.permission.model.PermissionFragment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements many unrelated callback and strategy interfaces so that a single class can serve
 * every role; which methods are meaningful depends on the constructor that built the instance.
 */
public final class DecoderHolder implements PrivacyDialogs, TimestampSearcher, TransportPacketParser,
        OnApplyWindowInsetsListener, HeaderTypeReader, DataFetcher.DataCallback, PoolStrategy, ResourceWriter,
        ResourceTranscoder, OcrItemClickListener, RequestHandler {

    // the kind selects which role this instance plays
    public int kind;
    /**
     * payload and target carry role-specific state, for example the head sentinel and key map of
     * the grouped map, or the section bit reader and the demuxer for table parsing; nothing checks
     * their types before the casts in each method.
     */
    public Object payload;
    public Object target;

    /**
     * Delegates to the Object constructor with null, giving kind 3: a state cell holding version
     * Integer.MIN_VALUE and a null value.
     */
    public DecoderHolder() {
        this((Object) null);
    }

    /**
     * Builds a kind 6 holder of the given names plus pre-encoded JSON string tokens, so a reader
     * can match quoted names against raw bytes without decoding them; an empty argument yields
     * empty arrays.
     */
    public static DecoderHolder escapeJsonArray(String... list) {
        try {
            if (false) {
                throw (IOException) null;
            }
            // One encoded token per input name, kept in the same order as list so that index i of
            // the options matches list[i].
            ByteString[] byteStrings = new ByteString[list.length];
            Buffer buffer = new Buffer();
            String escapeSequence = null;
            for (int i = 0; i < list.length; i++) {
                String text = list[i];

                // Per-character replacement table for ASCII: a null entry means the character is
                // written unchanged.
                String[] DOUBLE_QUOTE_ESCAPE = Utf8Writer.REPLACEMENT_CHARS;

                buffer.writeByte(34);

                int index = 0;
                int length = text.length();

                for (int i2 = 0; i2 < length; i2++) {
                    char unicodePoint = text.charAt(i2);

                    // Three cases escape a character: an ASCII char with a table entry, U+2028, or
                    // U+2029; every other char at or above 128 passes through unescaped, because
                    // the lines JavaScript treats as breaks are the only non-ASCII ones replaced.
                    if (unicodePoint < 128) {
                        escapeSequence = DOUBLE_QUOTE_ESCAPE[unicodePoint];
                        if (escapeSequence == null) {
                            continue;
                        }
                    } else if (unicodePoint == '\u2028') {
                        escapeSequence = "\\u2028";
                    } else if (unicodePoint == '\u2029') {
                        escapeSequence = "\\u2029";
                    } else {
                        continue;
                    }

                    // Copies the run of plain characters since the last escape in one call, rather
                    // than one char at a time.
                    if (index < i2) {
                        buffer.writeRange(index, i2, (String) text);
                    }
                    buffer.writeText(escapeSequence);
                    // Moves the start of the next plain run to just past the escaped character.
                    index = i2 + 1;
                }

                // Flushes the tail after the last escape; for a string with no escapes at all this
                // copies the whole text.
                if (index < length) {
                    buffer.writeRange(index, length, (String) text);
                }
                buffer.writeByte(34);

                buffer.readByte();
                byteStrings[i] = buffer.readByteString(buffer.size);
            }
            // The names are cloned so that later changes to the caller's array do not change the
            // options.
            return new DecoderHolder(6, (String[]) list.clone(), TokenOptions.of(byteStrings));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Decodes through the platform ImageDecoder with a listener that applies the requested size
     * and options; only an AnimatedImageDrawable is accepted, and any other drawable (for example
     * a still image) makes the call fail with an IOException naming the drawable.
     */
    public static AnimatedImageWrapper decodeAnimatedImage(ImageDecoder.Source imageSource, int i, int i2, DecodeOptions options) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(imageSource, new ImageDecoderListener(i, i2, options));
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new AnimatedImageWrapper((AnimatedImageDrawable) decodeDrawable, 2);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + decodeDrawable);
    }

    /**
     * Formats a size and config for logs: builderOf gets the pieces "[", width, "x", height and
     * "], ", and the config is appended after them.
     */
    public static String describeBitmap(int i, int i2, Bitmap.Config config) {
        StringBuilder builder = FormatUtil.builderOf("[", i, "x", i2, "], ");
        builder.append(config);
        return builder.toString();
    }

    /**
     * Counts how many of the permissions are granted for the host, returning -1 when no Context
     * can be found for it.
     */
    public final int countGrantedPermissions(Object host, String[] permissions) {
        if (Build.VERSION.SDK_INT >= 23) {
            Context context;
            findContext: {
                // A host that is not itself a Context is matched against the registered
                // PermissionHost adapters, and the first one that matches supplies the Context.
                if (!(host instanceof Context)) {
                    Iterator iterator = ((HashMap) target).values().iterator();
                    PermissionHost permissionHost;
                    do {
                        if (!iterator.hasNext()) {
                            context = null;
                            break findContext;
                        }
                        permissionHost = (PermissionHost) (HostAdapter) iterator.next();
                    } while (!permissionHost.matches(host));
                    context = permissionHost.getContext();
                } else {
                    context = (Context) host;
                }
            }
            if (context == null) {
                return -1;
            }
            int granted = 0;
            for (String name : permissions) {
                // A checkPermission result of 0 is PackageManager.PERMISSION_GRANTED, checked for
                // this process's pid and uid.
                if (context.checkPermission(name, android.os.Process.myPid(), android.os.Process.myUid()) == 0) {
                    granted++;
                }
            }
            return granted;
        }
        // Before API 23 permissions are granted at install time, so every requested permission is
        // counted as granted.
        return permissions.length;
    }

    @Override
    public final int getStrategy(DecodeOptions options) {
        // Delegates to the wrapped writer so this wrapper keeps the same encode strategy as the
        // writer it forwards to.
        return ((ResourceWriter) target).getStrategy(options);
    }

    /**
     * Uses the pooled array source when present, otherwise allocates; a pooled array may be larger
     * than size, so callers must not rely on its length.
     */
    public final byte[] obtainByteArray(int size) {
        SizedArrayPool arrayPool = (SizedArrayPool) this.target;
        if (arrayPool == null) {
            return new byte[size];
        }
        return (byte[]) arrayPool.get(size, byte[].class);
    }

    @Override
    public void resetBuffer() {
        ByteArrayHolder holder = (ByteArrayHolder) this.payload;
        synchronized (holder) {
            // Widening the mark limit to the full buffer length under the holder's lock lets a
            // later reset rewind across everything already buffered.
            holder.markLimit = holder.buffer.length;
        }
    }

    /**
     * Stores the loader list under a key made of the model, data and resource classes; the map
     * itself is the lock, so readers that lock it see a complete entry.
     */
    public final void putLoaders(Class modelClass, Class dataClass, Class resourceClass, List list) {
        synchronized ((KeyedMap) this.target) {
            ((KeyedMap) this.target).put(new ClassTriple(modelClass, dataClass, resourceClass), list);
        }
    }

    /**
     * Adds a value under key in the grouped linked map: a new key gets an entry linked at the
     * tail, just before the head sentinel, which is where pollLast looks first.
     */
    public final void putLinkedItem(Poolable key, Object value) {
        GroupEntry entry = (GroupEntry) ((Map) target).get(key);
        if (entry == null) {
            entry = new GroupEntry(key);
            entry.next = entry;
            entry.prev = entry;
            GroupEntry head = (GroupEntry) payload;
            // Splices the entry between the current tail (head.prev) and the head, so new groups
            // are the first to be evicted.
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            ((Map) target).put(key, entry);
        } else {
            // An equal key already owns the entry, so the caller's copy goes back to its pool
            // instead of being kept.
            key.recycle();
        }
        // The values list is created lazily, so an entry may exist with a null list.
        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        entry.values.add(value);
    }

    /**
     * Drops one thread's interest in the disk-cache write lock for safeKey; the lock object goes
     * back to the pool only when no thread is still interested.
     */
    public final void releaseLock(String safeKey) {
        WriteLock writeLock;
        synchronized (this) {
            Object lock = ((Map) payload).get(safeKey);
            FileUtils.checkNotNull(lock, "Argument must not be null");
            writeLock = (WriteLock) lock;
            int interestedThreads = writeLock.interestedThreads;
            // Releasing more times than the lock was acquired is rejected, because the count would
            // go negative.
            if (interestedThreads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                        + ", interestedThreads: " + writeLock.interestedThreads);
            }
            // When the count reaches zero the lock leaves the map, so the next writer for this key
            // gets a fresh lock from the pool.
            if ((writeLock.interestedThreads = interestedThreads - 1) == 0) {
                WriteLock removed = (WriteLock) ((Map) payload).remove(safeKey);
                // Guards the invariant that the map holds exactly the lock that was just
                // decremented for this key.
                if (!removed.equals(writeLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock
                            + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                ((RecyclePool) target).release(removed);
            }
        }
        // The unlock happens outside the synchronized block, so a writer waiting on this lock
        // never blocks the bookkeeping for other keys.
        writeLock.lock.unlock();
    }

    /**
     * Removes and returns one value from the least recently used group, walking from the tail
     * toward the head; it returns null only when every group is empty.
     */
    public final Object pollLast() {
        GroupEntry last = (GroupEntry) payload;
        while (true) {
            // The walk goes backwards from the head sentinel; reaching the sentinel again means
            // the list has been fully scanned.
            last = last.prev;
            boolean equals = last.equals((GroupEntry) payload);
            Object removed = null;
            if (equals) {
                return null;
            }
            ArrayList values = last.values;
            int size;
            if (values != null) {
                size = values.size();
            } else {
                size = 0;
            }
            // The most recently added value of the group is taken from the end of its list.
            if (size > 0) {
                ArrayList lastValues = last.values;
                size--;
                removed = lastValues.remove(size);
            }
            if (removed != null) {
                return removed;
            }
            // drop the empty entry and give its key back to the pool
            GroupEntry prev = last.prev;
            // Empty groups are unlinked and dropped from the map while polling, so later polls do
            // not walk them again.
            prev.next = last.next;
            last.next.prev = prev;
            Map map = (Map) this.target;
            Object key = last.key;
            map.remove(key);
            ((Poolable) key).recycle();
        }
    }

    /**
     * Publishes the value with a version one higher than the current one, so emitting the same
     * Boolean twice still produces a new, unequal state; for example, version Integer.MIN_VALUE
     * becomes Integer.MIN_VALUE + 1.
     */
    public final void emit(Boolean value) {
        StateCell state = (StateCell) (MutableCell) payload;
        Integer version = ((Number) ((ValuePair) state.getValue()).first).intValue() + 1;
        state.setValue(new ValuePair(version, value));
    }

    @Override
    public final String describeSize(int width, int height, Bitmap.Config config) {
        // Same text as describeBitmap, given through the pool strategy interface.
        return describeBitmap(width, height, config);
    }

    @Override
    public final void abort() {
        // Kind 23 holds an HttpURLConnection in target and other kinds hold a cancelable task;
        // either may be null, and any failure while aborting is ignored so that cancellation never
        // throws.
        switch (kind) {
            case 23:
                try {
                    HttpURLConnection connection = (HttpURLConnection) this.target;
                    if (connection != null) {
                        connection.disconnect();
                    }
                } catch (Throwable e) {
                }
                return;
            default:
                try {
                    CancelableTask task = (CancelableTask) this.target;
                    if (task != null) {
                        task.cancel();
                    }
                } catch (Throwable e) {
                }
                return;
        }
    }

    @Override
    public final void init(TimestampAdjuster adjuster, TrackOutputSink output, IdGenerator idGenerator) {}

    @Override
    public final void consume(ParsableByteArray sectionData) {
        // Only table id 0, the program association table, is handled; any other section is
        // ignored.
        if (sectionData.readUnsignedByte() != 0) {
            return;
        }
        // Sections without the section syntax indicator bit (0x80) are ignored.
        if ((sectionData.readUnsignedByte() & 0x80) == 0) {
            return;
        }
        // Skips the rest of the fixed header: section length, stream id, version and section
        // numbers.
        sectionData.skipBytes(6);
        // Every remaining 4 bytes is one program entry; for example, 12 bytes left means 3
        // entries.
        int programCount = sectionData.bytesLeft() / 4;
        for (int i = 0; i < programCount; i++) {
            BitReader bits = (BitReader) payload;
            // The entry is copied into the 4-byte bit reader so its 16-bit and 13-bit fields can
            // be read at bit offsets.
            sectionData.readBytes(0, bits.data, 4);
            bits.setPosition(0);
            int programNumber = ((BitReader) payload).readBits(16);
            ((BitReader) payload).skipBits(3);
            // Program number 0 names the network PID rather than a program map, so its 13 bits are
            // skipped.
            if (programNumber == 0) {
                ((BitReader) payload).skipBits(13);
            } else {
                int pid = ((BitReader) payload).readBits(13);
                // A PMT reader is added only for a PID that has no reader yet, and remainingPmts
                // counts each one added, so a repeated PID is counted once.
                if (((TsDemuxer) this.target).payloadReaders.get(pid) == null) {
                    TsDemuxer demuxer = (TsDemuxer) this.target;
                    demuxer.payloadReaders.put(pid, new SectionReader(new ProgramMapReader(demuxer, pid)));
                    ((TsDemuxer) this.target).remainingPmts++;
                }
            }
        }
        TsDemuxer demuxer = (TsDemuxer) this.target;
        // Removing the PID 0 reader means the association table is processed once and later copies
        // are ignored.
        demuxer.payloadReaders.remove(0);
    }

    @Override
    public final Bitmap get(int width, int height, Bitmap.Config config) {
        // Looks up a pooled bitmap by exact width, height and config, reusing a key object from
        // the pool to avoid allocating one for each lookup.
        KeyPool keyPool = (KeyPool) payload;
        Poolable pooled = (Poolable) ((Queue) keyPool.queue).poll();
        SizeConfigKey key = (SizeConfigKey) (pooled == null ? keyPool.create() : pooled);
        key.width = width;
        key.height = height;
        key.config = config;
        // The nested grouped map recycles the key itself when an equal key is already stored.
        return (Bitmap) ((DecoderHolder) this.target).getLinkedItem(key);
    }

    @Override
    public void putBitmap(Bitmap bitmap) {
        // Files the bitmap under its own width, height and config, so get only returns it for an
        // exact match of all three.
        KeyPool keyPool = (KeyPool) this.payload;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        Poolable pooled = (Poolable) ((Queue) keyPool.queue).poll();
        SizeConfigKey key = (SizeConfigKey) (pooled == null ? keyPool.create() : pooled);
        key.width = width;
        key.height = height;
        key.config = config;
        ((DecoderHolder) this.target).putLinkedItem(key, bitmap);
    }

    @Override
    public final boolean equals(Object other) {
        // Kind 5 holders behave as a value pair: equal when both payload and target are equal or
        // both null; other kinds use identity.
        switch (kind) {
            case 5:
                {
                    boolean isPair = other instanceof ObjectPair;
                    boolean result = false;
                    if (isPair) {
                        ObjectPair pair = (ObjectPair) other;
                        Object first = pair.first;
                        Object ownFirst = payload;
                        if (first == ownFirst || first != null && first.equals(ownFirst)) {
                            Object ownSecond = this.target;
                            Object second = pair.second;
                            if (second == ownSecond || second != null && second.equals(ownSecond)) {
                                result = true;
                            }
                        }
                    }
                    return result;
                }
            default:
                return super.equals(other);
        }
    }

    @Override
    public final void onLoadFailed(Exception e) {
        // Reports the failure only when this entry is still the job's current load, so a callback
        // from a superseded fetch is ignored.
        SourceFetchJob job = (SourceFetchJob) this.target;
        LoadEntry entry = (LoadEntry) payload;
        LoadEntry current = job.loadingData;
        if (current != null && current == entry) {
            SourceFetchJob currentJob = (SourceFetchJob) this.target;
            LoadEntry currentEntry = (LoadEntry) payload;
            FetcherCallback callback = currentJob.callback;
            CacheKey originalKey = currentJob.originalKey;
            DataFetcher fetcher = currentEntry.fetcher;
            callback.onDataFetcherFailed(originalKey, e, fetcher, fetcher.getDataSource());
        }
    }

    @Override
    public final void onDataReady(Object data) {
        // Routes fetched data either into the disk cache or straight to the callback, and only for
        // the entry the job is still loading.
        SourceFetchJob job = (SourceFetchJob) this.target;
        LoadEntry entry = (LoadEntry) payload;
        LoadEntry current = job.loadingData;
        if (current != null && current == entry) {
            SourceFetchJob currentJob = (SourceFetchJob) this.target;
            LoadEntry currentEntry = (LoadEntry) payload;
            CachePolicy cachePolicy = currentJob.helper.diskCacheStrategy;
            if (data != null) {
                DataSource dataSource = currentEntry.fetcher.getDataSource();
                // Mode 1 never caches; mode 2 caches anything not already from the disk or memory
                // cache; every other mode caches only remote data.
                switch (((CachePolicyImpl) cachePolicy).mode) {
                    case 1:
                        break;
                    case 2:
                        if (dataSource != DataSource.DATA_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE) {
                            currentJob.dataToCache = data;
                            // Caching data is handed back to the job through dataToCache and a
                            // reschedule, and this path returns before onDataFetcherReady is
                            // called.
                            currentJob.callback.reschedule();
                            return;
                        }
                        break;
                    default:
                        if (dataSource == DataSource.REMOTE) {
                            currentJob.dataToCache = data;
                            currentJob.callback.reschedule();
                            return;
                        }
                        break;
                }
            }
            // Null data, and data that the mode does not cache, go to the callback directly with
            // the source key and the job's original key.
            FetcherCallback callback = currentJob.callback;
            CacheableKey sourceKey = currentEntry.sourceKey;
            DataFetcher fetcher = currentEntry.fetcher;
            callback.onDataFetcherReady(sourceKey, data, fetcher, fetcher.getDataSource(), currentJob.originalKey);
        }
    }

    @Override
    public final URI getURI() {
        // Both branches parse payload the same way; a RuntimeException from the parse is swallowed
        // and yields null.
        int currentKind = kind;
        URI uri = null;
        switch (currentKind) {
            case 23:
                try {
                    uri = URIUtils.safeCreateUri((String) payload);
                } catch (RuntimeException e) {
                }
                return uri;
            default:
                try {
                    uri = URIUtils.safeCreateUri((String) payload);
                } catch (RuntimeException e) {
                }
                return uri;
        }
    }

    @Override
    public final DecodeResult parseBytes(int offset, byte[] data, int length) {
        // Hands the raw bytes to the shared helper, which parses them through this instance's
        // parse method.
        return Helpers.toLegacySubtitle(this, data, offset, length);
    }

    @Override
    public final int hashCode() {
        // Kind 5 hashes like a pair: the XOR of both parts' hashes with null as 0, which keeps it
        // consistent with equals.
        switch (kind) {
            case 5:
                {
                    Object first = payload;
                    int hash = first == null ? 0 : first.hashCode();
                    Object second = this.target;
                    return hash ^ (second != null ? second.hashCode() : 0);
                }
            default:
                return super.hashCode();
        }
    }

    @Override
    public final int read(HeaderParser parser) throws IOException {
        // Kind 7 parses a ByteBuffer and other kinds an InputStream; in both cases the source is
        // rewound afterwards, even when parsing throws, so the next header parser starts at the
        // beginning.
        switch (kind) {
            case 7:
                try {
                    return parser.parseBuffer((ByteBuffer) payload, (SizedArrayPool) target);
                } finally {
                    ByteBufferUtils.rewind((ByteBuffer) payload);
                }
            default:
                try {
                    // Resetting the stream relies on it having been marked before this call;
                    // otherwise reset throws.
                    return parser.parseStream((InputStream) payload, (SizedArrayPool) target);
                } finally {
                    ((InputStream) payload).reset();
                }
        }
    }

    @Override
    public final SearchResult searchForTimestamp(SeekableInput input, long targetTimestamp) {
        // Peeks ahead in the program stream for pack headers whose system clock reference brackets
        // the target time, without moving the input position.
        long startPosition = input.getPosition();
        // The window is at most 20000 bytes, or less near the end of the input.
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - startPosition);
        ((ParsableByteArray) payload).reset(bytesToSearch);
        input.peekFully(0, ((ParsableByteArray) payload).data, bytesToSearch);
        ParsableByteArray packetBuffer = (ParsableByteArray) payload;
        int lastPackEndPosition = -1;
        // -9223372036854775807L serves as the no-time sentinel throughout this method.
        long lastScrTimeInRange = -9223372036854775807L;
        int lastPackStartPosition = -1;
        // 442 is the pack start code, 443 the system header start code, 441 the end code
        while (packetBuffer.bytesLeft() >= 4) {
            byte[] data = packetBuffer.data;
            // Bytes that do not start a pack header are skipped one at a time until a start code
            // lines up.
            if (ByteReader.peekIntAt(packetBuffer.position, data) != 442) {
                packetBuffer.skipBytes(1);
                continue;
            }
            packetBuffer.skipBytes(4);
            // The clock value is read right after the start code; a pack without a readable one is
            // still skipped over but does not update the bracketing state.
            long scrValue = TsTimestampReader.readScrValue(packetBuffer);
            if (scrValue != -9223372036854775807L) {
                long scrTime = ((TimestampAdjuster) this.target).adjustTsTimestamp(scrValue);
                // The first pack already past the target gives a -1 result with its time;
                // otherwise the last pack before the target is reported as the position to use.
                if (scrTime > targetTimestamp) {
                    return lastScrTimeInRange == -9223372036854775807L ? new SearchResult(scrTime, startPosition, -1)
                            : new SearchResult(-9223372036854775807L, startPosition + lastPackStartPosition, 0);
                }
                // Within 100000 of the target (100 ms, since adjustTsTimestamp returns
                // microseconds) the current position is accepted as found.
                if (100000L + scrTime > targetTimestamp) {
                    long packStart = startPosition + packetBuffer.position;
                    return new SearchResult(-9223372036854775807L, packStart, 0);
                }
                lastPackStartPosition = packetBuffer.position;
                lastScrTimeInRange = scrTime;
            }
            // limit is saved so an incomplete pack can jump straight to the end of the window and
            // stop the scan.
            int limit = packetBuffer.limit;
            skipped: {
                incomplete: {
                    // The pack header body is 9 bytes of clock and mux rate, then a byte whose low
                    // three bits give the stuffing length.
                    if (packetBuffer.bytesLeft() >= 10) {
                        packetBuffer.skipBytes(9);
                        int stuffingLength = packetBuffer.readUnsignedByte() & 7;
                        if (packetBuffer.bytesLeft() >= stuffingLength) {
                            packetBuffer.skipBytes(stuffingLength);
                            if (packetBuffer.bytesLeft() >= 4) {
                                byte[] header = packetBuffer.data;
                                // An optional system header is skipped by its 16-bit length when
                                // it is fully inside the window.
                                if (ByteReader.peekIntAt(packetBuffer.position, header) == 443) {
                                    packetBuffer.skipBytes(4);
                                    int headerLength = packetBuffer.readUnsignedShort();
                                    if (packetBuffer.bytesLeft() < headerLength) {
                                        break incomplete;
                                    }
                                    packetBuffer.skipBytes(headerLength);
                                }
                                while (true) {
                                    if (packetBuffer.bytesLeft() < 4) {
                                        break skipped;
                                    }
                                    byte[] next = packetBuffer.data;
                                    int startCode = ByteReader.peekIntAt(packetBuffer.position, next);
                                    // PES packets are skipped until the next pack header, the end
                                    // code, or bytes that lack the 00 00 01 prefix.
                                    if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                        break skipped;
                                    }
                                    packetBuffer.skipBytes(4);
                                    if (packetBuffer.bytesLeft() < 2) {
                                        break;
                                    }
                                    int pesLength = packetBuffer.readUnsignedShort();
                                    // The jump is clamped to the limit so a length running past
                                    // the window cannot set an out-of-range position.
                                    packetBuffer.setPosition(Math.min(packetBuffer.limit, packetBuffer.position + pesLength));
                                }
                            }
                        }
                    }
                }
                // Any truncated structure moves the position to the end, which ends the scan.
                packetBuffer.setPosition(limit);
            }
            // Records where the last fully skipped pack ended, for the -2 result below.
            lastPackEndPosition = packetBuffer.position;
        }
        // When all packs in the window are before the target, -2 reports the last time and the end
        // of the last pack; with no usable pack at all the result is NOT_FOUND.
        return lastScrTimeInRange != -9223372036854775807L
                ? new SearchResult(lastScrTimeInRange, startPosition + lastPackEndPosition, -2) : SearchResult.NOT_FOUND;
    }

    @Override
    public final int getSize(Bitmap bitmap) {
        // The pool measures bitmaps by their byte size as computed by ImageUtils.
        return ImageUtils.byteSizeOf(bitmap);
    }

    @Override
    public final CancelableTask wrap(ImageSource source) {
        // The source already is a cancelable task, so it is returned as-is.
        return source;
    }

    @Override
    public final String describe(Bitmap bitmap) {
        return describeBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public void runQueryAfterTime(Bitmap bitmap, BitmapStore bitmapPool) {
        try {
            // If the recycling stream recorded an IOException while decoding, the decoded bitmap
            // goes back to the pool before the exception is rethrown, so the bitmap is not leaked.
            IOException exception = ((RecyclingInputStream) this.target).exception;
            if (exception != null) {
                if (bitmap != null) {
                    bitmapPool.put(bitmap);
                }
                throw exception;
            }
        } catch (Throwable caught) {
            // rethrows the checked exception without declaring it
            throw sneakyThrow(caught);
        }
    }

    @Override
    public final void parse(byte[] data, int offset, int length, SubtitleOutput outputOptions, OutputCallback output) {
        ((ParsableByteArray) payload).resetData(offset + length, data);
        ((ParsableByteArray) payload).setPosition(offset);
        // Points the shared reader at data[offset, offset + length) and parses it as WebVTT;
        // styles collected here apply to every cue parsed after them.
        ArrayList definedStyles = new ArrayList<>();
        try {
            // A malformed header is reported to the caller as an IllegalArgumentException.
            WebvttHeader.validate((ParsableByteArray) payload);
        } catch (MalformedDataException e) {
            throw new IllegalArgumentException(e);
        }
        ParsableByteArray headerReader;
        // Header lines are skipped up to and including the first empty line, or to the end of
        // input.
        do {
            headerReader = (ParsableByteArray) payload;
        } while (!TextUtils.isEmpty(headerReader.readLine(StandardCharsets.UTF_8)));
        ArrayList cueInfos = new ArrayList<>();
        while (true) {
            ParsableByteArray reader = (ParsableByteArray) payload;
            // -1 undecided, 0 end of input, 1 comment, 2 style block, 3 cue
            int eventType = -1;
            int lineStart = 0;
            // Reads one line to decide the next block type; a null line means the input is
            // exhausted.
            while (eventType == -1) {
                lineStart = reader.position;
                String line = reader.readLine(StandardCharsets.UTF_8);
                if (line == null) {
                    eventType = 0;
                    continue;
                }
                if ("STYLE".equals(line)) {
                    eventType = 2;
                    continue;
                }
                if (line.startsWith("NOTE")) {
                    eventType = 1;
                    continue;
                }
                eventType = 3;
            }
            // Rewinds to the start of the classified line so each handler reads the block from its
            // first line.
            reader.setPosition(lineStart);
            if (eventType == 0) {
                // At end of input the collected cues are wrapped in a CueTimeline and passed on
                // together with outputOptions and output.
                com.melveren.org.chromium.base.i_2.T(new CueTimeline(cueInfos), outputOptions, output);
                return;
            }
            if (eventType == 1) {
                ParsableByteArray noteReader = (ParsableByteArray) payload;
                // A NOTE block is skipped up to the next empty line.
                while (!TextUtils.isEmpty(noteReader.readLine(StandardCharsets.UTF_8))) {}
                continue;
            }
            if (eventType == 2) {
                // Style blocks must come before the first cue; a later one makes the whole parse
                // fail.
                if (!cueInfos.isEmpty()) {
                    throw new IllegalArgumentException("A style block was found after the first cue.");
                }
                ParsableByteArray styleReader = (ParsableByteArray) payload;
                // Consumes the STYLE line itself, so the block body starts at the next line.
                styleReader.readLine(StandardCharsets.UTF_8);
                CssStyleParser cssParser = (CssStyleParser) this.target;
                ParsableByteArray blockReader = (ParsableByteArray) payload;
                StringBuilder stringBuilder = cssParser.builder;
                stringBuilder.setLength(0);
                // The block runs from here to the next empty line; its bytes are then re-read by
                // the CSS reader.
                int blockStart = blockReader.position;
                while (!TextUtils.isEmpty(blockReader.readLine(StandardCharsets.UTF_8))) {}
                byte[] blockData = blockReader.data;
                int blockEnd = blockReader.position;
                ParsableByteArray styleInput = cssParser.styleInput;
                // The CSS reader is given a view over the same byte array, bounded by the end of
                // the block.
                styleInput.resetData(blockEnd, blockData);
                styleInput.setPosition(blockStart);
                ArrayList styles = new ArrayList<>();
                while (true) {
                    CssStyleParser.skipWhitespace(styleInput);
                    String selector;
                    // Each rule must begin with ::cue; anything else ends style parsing for this
                    // block.
                    if (styleInput.bytesLeft() >= 5 && "::cue".equals(styleInput.readString(5, StandardCharsets.UTF_8))) {
                        int position = styleInput.position;
                        String token = CssStyleParser.nextToken(styleInput, stringBuilder);
                        if (token != null) {
                            // A bare ::cue { selects every cue, shown by the empty selector; the
                            // brace is put back for the check below.
                            if ("{".equals(token)) {
                                styleInput.setPosition(position);
                                selector = "";
                            } else {
                                if ("(".equals(token)) {
                                    int targetPosition = styleInput.position;
                                    int targetLimit = styleInput.limit;
                                    byte[] targetData;
                                    int nextPosition;
                                    // Scans forward past the first ')' to find the end of the
                                    // selector; for ::cue(b) the scan stops one byte past ')' and
                                    // the decrement below moves back onto it.
                                    for (int found = 0; targetPosition < targetLimit && found == 0; found = (char) targetData[targetPosition] == ')' ? 1 : 0, targetPosition = nextPosition) {
                                        targetData = styleInput.data;
                                        nextPosition = targetPosition + 1;
                                    }
                                    targetPosition--;
                                    // The selector text between the parentheses is trimmed; with
                                    // no ')' in the block the closing-token check below rejects
                                    // it.
                                    selector = styleInput.readString(targetPosition - styleInput.position, StandardCharsets.UTF_8).trim();
                                } else {
                                    selector = null;
                                }
                                if (!")".equals(CssStyleParser.nextToken(styleInput, stringBuilder))) {
                                    selector = null;
                                }
                            }
                        } else {
                            selector = null;
                        }
                    } else {
                        selector = null;
                    }
                    // A rule without a valid selector or opening brace ends parsing of this block.
                    if (selector == null || !"{".equals(CssStyleParser.nextToken(styleInput, stringBuilder))) {
                        break;
                    }
                    // Fresh style with every attribute unset (-1 or false) so only declared
                    // properties take effect.
                    CueStyle style = new CueStyle();
                    style.targetId = "";
                    style.targetTag = "";
                    style.targetClasses = Collections.emptySet();
                    style.targetVoice = "";
                    style.fontFamily = null;
                    style.hasFontColor = false;
                    style.hasBackgroundColor = false;
                    style.linethrough = -1;
                    style.underline = -1;
                    style.bold = -1;
                    style.italic = -1;
                    style.fontSizeUnit = -1;
                    style.rubyPosition = -1;
                    style.combineUpright = false;
                    if (!"".equals(selector)) {
                        // A bracketed voice part such as [v] is matched with VOICE_PATTERN and
                        // removed before tag, id and classes are parsed.
                        int voiceStart = selector.indexOf(91);
                        if (voiceStart != -1) {
                            Matcher matcher = CssStyleParser.VOICE_PATTERN.matcher(selector.substring(voiceStart));
                            if (matcher.matches()) {
                                String voice = matcher.group(1);
                                voice.getClass();
                                style.targetVoice = voice;
                            }
                            selector = selector.substring(0, voiceStart);
                        }
                        int sdkInt = Util.SDK_INT;
                        // Splits tag#id from the classes; for example c.yellow.bg gives tag c and
                        // classes yellow and bg, and #intro gives an empty tag and id intro.
                        String[] classDivision = selector.split("\\.", -1);
                        String tagAndId = classDivision[0];
                        int idStart = tagAndId.indexOf(35);
                        if (idStart != -1) {
                            style.targetTag = tagAndId.substring(0, idStart);
                            idStart++;
                            style.targetId = tagAndId.substring(idStart);
                        } else {
                            style.targetTag = tagAndId;
                        }
                        if (classDivision.length > 1) {
                            int end = classDivision.length;
                            com.bumptech.glide.c_2.m(end <= classDivision.length);
                            // Everything after the first dot becomes the set of target classes.
                            String[] classes = Arrays.copyOfRange(classDivision, 1, end);
                            style.targetClasses = new HashSet<>(Arrays.asList(classes));
                        }
                    }
                    // Reads declarations until a closing brace or the end of input; a null or "}"
                    // token ends the block.
                    int blockEnded = 0;
                    String token = null;
                    while (blockEnded == 0) {
                        int position = styleInput.position;
                        token = CssStyleParser.nextToken(styleInput, stringBuilder);
                        if (token != null && !"}".equals(token)) {
                            blockEnded = 0;
                        } else {
                            blockEnded = 1;
                        }
                        if (blockEnded == 0) {
                            styleInput.setPosition(position);
                            CssStyleParser.skipWhitespace(styleInput);
                            String property = CssStyleParser.readIdentifier(styleInput, stringBuilder);
                            // A declaration is an identifier, a colon and a value; declarations
                            // that do not fit this shape are skipped.
                            if (!"".equals(property) && ":".equals(CssStyleParser.nextToken(styleInput, stringBuilder))) {
                                CssStyleParser.skipWhitespace(styleInput);
                                StringBuilder valueBuilder = new StringBuilder();
                                int valueEnded = 0;
                                while (true) {
                                    String value;
                                    // Value tokens are joined until ';' or '}', which is put back
                                    // so the terminator check below sees it.
                                    if (valueEnded == 0) {
                                        int valuePosition = styleInput.position;
                                        String valueToken = CssStyleParser.nextToken(styleInput, stringBuilder);
                                        if (valueToken != null) {
                                            if (!"}".equals(valueToken) && !";".equals(valueToken)) {
                                                valueBuilder.append(valueToken);
                                                continue;
                                            }
                                            styleInput.setPosition(valuePosition);
                                            valueEnded = 1;
                                            continue;
                                        }
                                        value = null;
                                    } else {
                                        value = valueBuilder.toString();
                                    }
                                    // An empty value is ignored, and a value not followed by ';'
                                    // or '}' ends this declaration without applying it.
                                    if (value != null && !"".equals(value)) {
                                        int valueEnd = styleInput.position;
                                        String endToken = CssStyleParser.nextToken(styleInput, stringBuilder);
                                        if (!";".equals(endToken)) {
                                            if (!"}".equals(endToken)) {
                                                break;
                                            }
                                            // A closing brace is put back so the outer loop sees
                                            // the end of the block.
                                            styleInput.setPosition(valueEnd);
                                        }
                                        if ("color".equals(property)) {
                                            // Colors go through ColorParser with its second
                                            // argument set to true, and the matching has-flag
                                            // records that a color was set.
                                            style.fontColor = ColorParser.parseColor(value, true);
                                            style.hasFontColor = true;
                                            break;
                                        }
                                        if ("background-color".equals(property)) {
                                            style.backgroundColor = ColorParser.parseColor(value, true);
                                            style.hasBackgroundColor = true;
                                            break;
                                        }
                                        if ("ruby-position".equals(property)) {
                                            if ("over".equals(value)) {
                                                // Ruby position is 1 for over and 2 for under; other
                                                // values leave it unset.
                                                style.rubyPosition = 1;
                                                break;
                                            }
                                            if ("under".equals(value)) {
                                                style.rubyPosition = 2;
                                            }
                                            break;
                                        }
                                        if ("text-combine-upright".equals(property)) {
                                            // Upright combining is on for all and for any value
                                            // starting with digits.
                                            style.combineUpright = "all".equals(value) || value.startsWith("digits");
                                            break;
                                        }
                                        if ("text-decoration".equals(property)) {
                                            if ("underline".equals(value)) {
                                                // Only underline is recognised for text-decoration;
                                                // linethrough stays unset here.
                                                style.underline = 1;
                                            }
                                            break;
                                        }
                                        if ("font-family".equals(property)) {
                                            style.fontFamily = Ascii.toLowerCase(value);
                                            break;
                                        }
                                        if ("font-weight".equals(property)) {
                                            if ("bold".equals(value)) {
                                                style.bold = 1;
                                            }
                                            break;
                                        }
                                        if ("font-style".equals(property)) {
                                            if ("italic".equals(value)) {
                                                style.italic = 1;
                                            }
                                            break;
                                        }
                                        if ("font-size".equals(property)) {
                                            // Font size is lowercased, then split by
                                            // FONT_SIZE_PATTERN into a number (group 1) and a unit
                                            // (group 2); a value that does not match is logged and
                                            // ignored.
                                            Matcher matcher = CssStyleParser.FONT_SIZE_PATTERN.matcher(Ascii.toLowerCase(value));
                                            if (!matcher.matches()) {
                                                Logger2.warn("WebvttCssParser", "Invalid font-size: '" + value + "'.");
                                                break;
                                            }
                                            String unit = matcher.group(2);
                                            // Units map to px 1, em 2 and % 3; any other unit
                                            // matched by the pattern throws.
                                            switch (unit) {
                                                case "%":
                                                    style.fontSizeUnit = 3;
                                                    break;
                                                case "em":
                                                    style.fontSizeUnit = 2;
                                                    break;
                                                case "px":
                                                    style.fontSizeUnit = 1;
                                                    break;
                                                default:
                                                    throw new IllegalStateException();
                                            }
                                            String size = matcher.group(1);
                                            style.fontSize = Float.parseFloat(size);
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // A style is kept only when its block closed with a brace.
                    if ("}".equals(token)) {
                        styles.add(style);
                    }
                }
                definedStyles.addAll(styles);
                continue;
            }
            if (eventType == 3) {
                ParsableByteArray cueReader = (ParsableByteArray) payload;
                Pattern headerPattern = CueParser.CUE_HEADER_PATTERN;
                Charset charset = StandardCharsets.UTF_8;
                // A cue begins either with its timing line or with an id line followed by the
                // timing line.
                String firstLine = cueReader.readLine(charset);
                CueEntry cueInfo;
                if (firstLine == null) {
                    cueInfo = null;
                } else {
                    Pattern pattern = CueParser.CUE_HEADER_PATTERN;
                    Matcher matcher = pattern.matcher(firstLine);
                    if (matcher.matches()) {
                        cueInfo = CueParser.parseCue(null, matcher, cueReader, definedStyles);
                    } else {
                        // A non-matching first line is taken as the cue id, so the second line
                        // must carry the timing.
                        String secondLine = cueReader.readLine(charset);
                        if (secondLine != null) {
                            Matcher secondMatcher = pattern.matcher(secondLine);
                            if (secondMatcher.matches()) {
                                cueInfo = CueParser.parseCue(firstLine.trim(), secondMatcher, cueReader, definedStyles);
                            } else {
                                cueInfo = null;
                            }
                        } else {
                            cueInfo = null;
                        }
                    }
                }
                // Blocks whose lines do not match the timing pattern are dropped; their lines are
                // already consumed, so parsing resumes after them.
                if (cueInfo != null) {
                    cueInfos.add(cueInfo);
                }
            }
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat originalInsets) {
        // Applies the insets to the pager first; if it consumed them, children are not asked.
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, originalInsets);
        if (applied.isConsumed()) {
            return applied;
        }
        // The reused Rect starts from the pager's insets and is narrowed to the smallest value
        // each child reports per side.
        Rect rect = (Rect) payload;
        rect.left = applied.getSystemWindowInsetLeft();
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        int childCount = ((ViewPager) target).getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Each child receives the same unreduced insets, so one child's consumption does not
            // affect what the next one sees.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(((ViewPager) target).getChildAt(i), applied);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        // The pager reports only the insets that every child left unconsumed.
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public int register() {
        // Always reports a count of 1.
        return 1;
    }

    @Override
    public final void onSeekFinished() {
        // Clears the peek buffer after a seek so no bytes from the old position are kept.
        ParsableByteArray packetBuffer = (ParsableByteArray) payload;
        byte[] empty = Util.EMPTY_BYTE_ARRAY;
        packetBuffer.resetData(empty.length, empty);
    }

    public final boolean hasValue() {
        // True whenever target holds a non-null Boolean.
        return (Boolean) target != null;
    }

    @Override
    public final Bitmap removeLast() {
        // Evicts a bitmap from the least recently used size and config group.
        return (Bitmap) ((DecoderHolder) target).pollLast();
    }

    @Override
    public final void reset() {}

    @Override
    public final Type responseType() {
        // payload holds the response Type for this holder.
        return (Type) payload;
    }

    /**
     * Turns a cache key into a hex digest string using a pooled digest container, which goes back
     * to the pool even when hashing throws.
     */
    public final String computeKey(CacheableKey key) {
        Object acquired = ((ObjectPool) target).acquire();
        FileUtils.checkNotNull(acquired, "Argument must not be null");
        DigestContainer container = (DigestContainer) acquired;
        String hex;
        try {
            key.writeDigest(container.digest);
            byte[] digestBytes = container.digest.digest();
            char[] hexBuffer = ImageUtils.DIGEST_BUFFER;
            // The hex buffer is shared by all callers, so it is filled and copied to a String
            // under its own lock; the String uses the whole buffer.
            synchronized (hexBuffer) {
                for (int i = 0; i < digestBytes.length; i++) {
                    byte value = digestBytes[i];
                    int index = i * 2;
                    char[] hexDigits = ImageUtils.HEX_DIGITS;
                    // Each byte becomes two characters: the high nibble then the low one, so 0xA5
                    // uses HEX_DIGITS[10] then HEX_DIGITS[5].
                    hexBuffer[index] = hexDigits[(value & 0xff) >>> 4];
                    hexBuffer[index + 1] = hexDigits[value & 0xf];
                }
                hex = new String(hexBuffer);
            }
        } finally {
            ((ObjectPool) target).release(container);
        }
        return hex;
    }

    @Override
    public final boolean write(Object data, File file, DecodeOptions options) {
        // Unwraps the drawable's bitmap into a pool-aware bitmap resource and lets the wrapped
        // writer encode that.
        ResourceHolder resource = (ResourceHolder) data;
        return ((ResourceWriter) target).write(
                new PooledBitmap(((BitmapDrawable) resource.get()).getBitmap(), (BitmapStore) payload), file, options);
    }

    @Override
    public final String toString() {
        // Kind 5 prints as Pair{first second}, kind 11 prints its nested map, and kind 12 lists
        // each group as {key:count}.
        switch (kind) {
            case 5:
                return Helpers.appendAndClose(new StringBuilder("Pair{").append(payload).append(" "), this.target, "}");
            case 11:
                return "AttributeStrategy:\n  " + (DecoderHolder) this.target;
            case 12:
                {
                    StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                    GroupEntry current = ((GroupEntry) payload).next;
                    int hadItems = 0;
                    while (!current.equals((GroupEntry) payload)) {
                        builder.append('{');
                        builder.append(current.key);
                        builder.append(':');
                        ArrayList values = current.values;
                        builder.append(values != null ? values.size() : 0);
                        builder.append("}, ");
                        current = current.next;
                        hadItems = 1;
                    }
                    // Removes the trailing comma and space left after the last group.
                    if (hadItems != 0) {
                        builder.delete(builder.length() - 2, builder.length());
                    }
                    return builder.append(" )").toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Requests runtime permissions through a headless fragment in the host's fragment manager and
     * reports the outcome to callback with request code 10001.
     */
    public final void requestPermissions(Object host, String[] permissions, PermissionCallback callback) {
        // An unregistered host, or a host without a Context, returns without calling the callback.
        if (Build.VERSION.SDK_INT >= 23 && permissions.length > 0) {
            Iterator iterator = ((HashMap) this.target).values().iterator();
            PermissionHost permissionHost;
            do {
                if (!iterator.hasNext()) {
                    permissionHost = null;
                    break;
                }
                permissionHost = (PermissionHost) (HostAdapter) iterator.next();
            } while (!permissionHost.matches(host));
            if (permissionHost == null) {
                return;
            }
            Context context = permissionHost.getContext();
            if (context == null) {
                return;
            }
            ArrayList denied = new ArrayList<>();
            // Per-permission flags in this preferences file remember that a permission was already
            // denied once.
            SharedPreferences sharedPreferences = context.getSharedPreferences("permission_manager_check_record", 0);
            int length = permissions.length;
            int i = 0;
            SharedPreferences.Editor editor = null;
            int rationaleChecked = 0;
            int hostType;
            while (true) {
                hostType = permissionHost.type;
                if (i >= length) {
                    break;
                }
                String name = permissions[i];
                if (context.checkPermission(name, android.os.Process.myPid(), android.os.Process.myUid()) != 0) {
                    // the first denial is only recorded; later ones check the rationale
                    if (sharedPreferences != null && !sharedPreferences.getBoolean(name, false)) {
                        if (editor == null) {
                            editor = sharedPreferences.edit();
                        }
                        editor.putBoolean(name, true);
                    } else {
                        // Host type 0 is a support fragment, 1 an Activity, and any other value a
                        // platform fragment; each checks the rationale in its own way.
                        switch (hostType) {
                            case 0:
                                {
                                    Fragment fragment = (Fragment) permissionHost.ref.get();
                                    if (fragment != null) {
                                        fragment.shouldShowRequestPermissionRationale(name);
                                    }
                                    break;
                                }
                            case 1:
                                {
                                    Activity activity = (Activity) permissionHost.ref.get();
                                    if (activity != null) {
                                        PermissionCompat.checkRationaleInActivity(activity, name);
                                    }
                                    break;
                                }
                            default:
                                {
                                    android.app.Fragment fragment = (android.app.Fragment) permissionHost.ref.get();
                                    if (fragment != null) {
                                        PermissionCompat.checkRationaleInFragment(fragment, name);
                                    }
                                    break;
                                }
                        }
                        rationaleChecked = 1;
                    }
                    denied.add(name);
                }
                i++;
            }
            // All first-denial records are written in one commit after the loop.
            if (editor != null) {
                editor.commit();
            }
            // Once a rationale was checked, no request is made; the callback gets false with every
            // requested permission and the denied list.
            if (rationaleChecked != 0) {
                callback.onResult(false, 10001, permissions, denied);
                return;
            }
            if (denied.size() > 0) {
                // Only the denied permissions are requested.
                String[] toRequest = (String[]) denied.toArray(new String[denied.size()]);
                switch (hostType) {
                    case 0:
                        {
                            Fragment fragment = (Fragment) permissionHost.ref.get();
                            if (fragment == null) {
                                return;
                            }
                            androidx.fragment.app.FragmentManager childFragmentManager;
                            try {
                                childFragmentManager = fragment.getChildFragmentManager();
                            } catch (Exception e) {
                                e.printStackTrace();
                                childFragmentManager = null;
                            }
                            if (childFragmentManager == null) {
                                return;
                            }
                            // An existing fragment with the tag is reused, so repeated requests do
                            // not stack headless fragments.
                            Fragment existing = childFragmentManager.findFragmentByTag("PermissionFragment");
                            SupportPermissionFragment permissionFragment;
                            if (existing instanceof SupportPermissionFragment) {
                                permissionFragment = (SupportPermissionFragment) existing;
                            } else {
                                permissionFragment = new SupportPermissionFragment();
                                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(childFragmentManager);
                                transaction.c(0, permissionFragment, "PermissionFragment", 1);
                                transaction.f(true, true);
                                // Pending transactions run right away so the new fragment is
                                // attached before it requests permissions.
                                childFragmentManager.executePendingTransactions();
                            }
                            if (Build.VERSION.SDK_INT >= 23) {
                                permissionFragment.callback = callback;
                                permissionFragment.requestPermissions(toRequest, 10001);
                                return;
                            }
                            return;
                        }
                    case 1:
                        {
                            Activity activity = (Activity) permissionHost.ref.get();
                            if (activity == null) {
                                return;
                            }
                            FragmentManager fragmentManager = activity.getFragmentManager();
                            if (fragmentManager == null) {
                                return;
                            }
                            // The Activity path uses the platform fragment manager and the same
                            // tag-based reuse.
                            android.app.Fragment existing = fragmentManager.findFragmentByTag("PermissionFragment");
                            PermissionFragment permissionFragment;
                            if (existing instanceof PermissionFragment) {
                                permissionFragment = (PermissionFragment) existing;
                            } else {
                                permissionFragment = new PermissionFragment();
                                fragmentManager.beginTransaction().add(permissionFragment, "PermissionFragment")
                                        .commitAllowingStateLoss();
                                fragmentManager.executePendingTransactions();
                            }
                            if (Build.VERSION.SDK_INT >= 23) {
                                permissionFragment.a = callback;
                                PermissionCompat.requestFromFragment(permissionFragment, toRequest);
                                return;
                            }
                            return;
                        }
                    default:
                        {
                            android.app.Fragment fragment = (android.app.Fragment) permissionHost.ref.get();
                            if (fragment == null) {
                                return;
                            }
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            if (childFragmentManager == null) {
                                return;
                            }
                            android.app.Fragment existing = childFragmentManager.findFragmentByTag("PermissionFragment");
                            PermissionFragment permissionFragment;
                            if (existing instanceof PermissionFragment) {
                                permissionFragment = (PermissionFragment) existing;
                            } else {
                                permissionFragment = new PermissionFragment();
                                childFragmentManager.beginTransaction().add(permissionFragment, "PermissionFragment")
                                        .commitAllowingStateLoss();
                                childFragmentManager.executePendingTransactions();
                            }
                            if (Build.VERSION.SDK_INT >= 23) {
                                permissionFragment.a = callback;
                                PermissionCompat.requestFromFragment(permissionFragment, toRequest);
                                return;
                            }
                            return;
                        }
                }
            }
        }
        // Reached on API below 23, with an empty permission list, and when no permission was found
        // denied; the callback then gets false and a null denied list.
        callback.onResult(false, 10001, permissions, null);
    }

    /**
     * Fetches one value for key and marks its group as most recently used; a key never seen before
     * gets an empty entry and yields null.
     */
    public final Object getLinkedItem(Poolable key) {
        GroupEntry entry = (GroupEntry) ((Map) target).get(key);
        if (entry == null) {
            entry = new GroupEntry(key);
            ((Map) target).put(key, entry);
        } else {
            // The stored key is kept, so the caller's equal copy is recycled.
            key.recycle();
        }
        // move the entry to the head of the list
        GroupEntry prev = entry.prev;
        prev.next = entry.next;
        entry.next.prev = prev;
        (entry.next = (entry.prev = (GroupEntry) payload).next).prev = entry;
        entry.prev.next = entry;
        // The group's newest value is returned, from the end of its list.
        ArrayList values = entry.values;
        int size;
        if (values != null) {
            size = values.size();
        } else {
            size = 0;
        }
        Object removed;
        if (size > 0) {
            ArrayList entryValues = entry.values;
            size--;
            removed = entryValues.remove(size);
        } else {
            removed = null;
        }
        return removed;
    }

    /**
     * Synchronized on this holder so loader lookups do not overlap.
     */
    public final synchronized ArrayList getLoaders(Class modelClass) {
        return ((LoaderRegistry) payload).getModelLoaders(modelClass);
    }

    /**
     * Returns the digest for key, computing it on a miss; the hashing runs outside the cache lock
     * so it does not block other lookups.
     */
    public String getCachedKey(CacheableKey key) {
        String safeKey;
        synchronized ((LruCache) this.payload) {
            safeKey = (String) ((LruCache) this.payload).get(key);
        }
        if (safeKey == null) {
            safeKey = computeKey(key);
        }
        // The result is stored after every lookup, whether it was a hit or a miss.
        synchronized ((LruCache) this.payload) {
            ((LruCache) this.payload).put(key, safeKey);
        }
        return safeKey;
    }

    /**
     * Kind-based setup: kinds 15, 21 and 26 are handled after the switch, and kinds 11, 12 and 13
     * inside it; any other kind gets WebVTT parser state.
     */
    public DecoderHolder(int kind) {
        this.kind = kind;
        if (kind != 15) {
            if (kind != 21) {
                if (kind != 26) {
                    switch (kind) {
                        case 11:
                            // Kind 11 pairs a key pool with a nested kind 12 grouped map that
                            // holds the bitmaps.
                            payload = new KeyPool(0);
                            target = new DecoderHolder(12);
                            return;
                        case 12:
                            // Kind 12 uses a GroupEntry with a null key as the head sentinel of
                            // the circular list, plus a map from key to entry.
                            payload = new GroupEntry(null);
                            target = new HashMap<>();
                            return;
                        case 13:
                            // Kind 13 maps safe keys to write locks and keeps released locks in a
                            // pool.
                            payload = new HashMap<>();
                            target = new RecyclePool(9);
                            return;
                        default:
                            // The default kind gets a line reader and a CSS parser for parse.
                            payload = new ParsableByteArray();
                            target = new CssStyleParser();
                            return;
                    }
                }
                // Kind 26 registers permission host adapters for Activity (type 1) and platform
                // Fragment (type 2) classes.
                payload = null;
                HashMap map = new HashMap<>();
                target = map;
                map.put(Activity.class, new PermissionHost(1));
                PermissionHost fragmentHost = new PermissionHost(2);
                ((HashMap) target).put(android.app.Fragment.class, fragmentHost);
                return;
            }
            // Kind 21 holds an AtomicReference and a keyed map that putLoaders fills.
            payload = new AtomicReference<>();
            target = new KeyedMap();
            return;
        }
        // Kind 15 keeps up to 1000 computed keys in an LRU cache.
        payload = new LruCache(1000L);
        RecyclePool recyclePool = new RecyclePool(this, 10);
        SyncObjectPool digestPool = new SyncObjectPool(10);
        com.bytedance.melveren.config.i_2 config = DefaultConfigs.DEFAULT;
        target = new LoaderFactory(digestPool, recyclePool, config, 6);
    }

    /**
     * Sets only kind; payload and target stay null until assigned.
     */
    public DecoderHolder(int kind, int variant) {
        this.kind = kind;
    }

    /**
     * Sets all three fields directly, in payload then target order.
     */
    public DecoderHolder(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Builds the kind 26 permission holder.
     */
    public DecoderHolder(Helpers helpers) {
        this(26);
    }

    /**
     * Kind 16 looks up loaders in the registry, with a loader cache in target.
     */
    public DecoderHolder(LoaderRegistry registry) {
        kind = 16;
        target = new LoaderCache(2);
        payload = registry;
    }

    /**
     * Kind 1 holds the timestamp adjuster and a packet buffer for searchForTimestamp.
     */
    public DecoderHolder(TimestampAdjuster adjuster) {
        kind = 1;
        this.target = adjuster;
        payload = new ParsableByteArray();
    }

    /**
     * The variant is ignored; same as the single-argument adjuster constructor.
     */
    public DecoderHolder(TimestampAdjuster adjuster, int variant) {
        this(adjuster);
    }

    /**
     * Kind 2 reads association-table entries through a 4-byte bit reader and registers readers on
     * the demuxer.
     */
    public DecoderHolder(TsDemuxer demuxer) {
        kind = 2;
        this.target = demuxer;
        payload = new BitReader(new byte[4], 0);
    }

    /**
     * Kind 27 keeps the TextView in target.
     */
    public DecoderHolder(TextView textView) {
        kind = 27;
        this.target = textView;
        payload = new com.melveren.org.chromium.net.impl.F_2(this, 3);
    }

    /**
     * Kind 4 keeps a Rect that onApplyWindowInsets reuses for each call.
     */
    public DecoderHolder(ViewPager viewPager) {
        kind = 4;
        this.target = viewPager;
        payload = new Rect();
    }

    /**
     * Wraps the factory in a new registry and delegates to the registry constructor, giving kind
     * 16.
     */
    public DecoderHolder(LoaderFactory factory) {
        this(new LoaderRegistry(factory));
    }

    /**
     * Kind 25 keeps the merge state with a counter that starts at 0.
     */
    public DecoderHolder(MergeState state) {
        kind = 25;
        payload = state;
        target = new AtomicInteger(0);
    }

    /**
     * Kind 3 starts its state at version Integer.MIN_VALUE, so the first emit moves it to
     * Integer.MIN_VALUE + 1.
     */
    public DecoderHolder(Object value) {
        kind = 3;
        StateCell state = StateCells.create(new ValuePair(Integer.MIN_VALUE, value));
        payload = state;
        target = new StateView(state, 0);
    }

    /**
     * Same as the three-field constructor, but takes target before payload and kind last.
     */
    public DecoderHolder(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Because generic casts are erased, the checked exception is rethrown without being declared
     * or wrapped; the return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
