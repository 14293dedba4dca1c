/*
 * Wraps one `target` object and, depending on the constructor used and the `kind` code, serves as
 * one of many unrelated roles. These roles are a stream reader and skipper, a handler that turns
 * Matroska/WebM element events into state on a `MatroskaReader`, a reader of character mapping
 * tables from a parsed XML settings root, an accessor for hint flows, an accessibility page
 * action, a callback pair for a pending input buffer, a profile-install result logger, a network
 * config and region bridge, and an upload runnable. Most methods cast `target` to the one type
 * their role needs, so calling a method on a holder built for another role fails with
 * ClassCastException. The Matroska methods share state through the reader: `parseEbmlElement`
 * resets or creates track and cue state at element starts, the `setElement*` methods fill the
 * current track, and `parseElement` carries block parsing across calls through `blockState`.
 */
package media;

import math.layout.SettingsException;

import app.tls.Route;

import paging.CameraFragment;

import android.media.MediaCodec;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.widget.I1_2;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.V0_2;
import androidx.recyclerview.widget.a1_2;
import androidx.recyclerview.widget.c0_2;
import androidx.recyclerview.widget.i1;
import androidx.recyclerview.widget.j1_2;
import androidx.recyclerview.widget.n0_2;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.common.utility.Logger;
import com.bytedance.frameworks.baselib.network.http.cronet.ICronetAppProvider;
import com.bytedance.frameworks.baselib.network.http.ok3.impl.urldispatcher.URLDispatcher;
import com.bytedance.frameworks.baselib.network.http.storeregion.StoreRegionBridge;
import com.bytedance.frameworks.baselib.network.http.storeregion.StoreRegionManager;
import com.bytedance.ttnet.cronet.CronetDataStorageAccess;
import com.selnetix.xiaoyu.common.ui.xviewpager.PageAccessibilityProvider;
import com.selnetix.xiaoyu.common.ui.xviewpager.XViewPager;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import javax.xml.parsers.DocumentBuilderFactory;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import app.callback2.TNCConfigHandler;
import app.media.AnalyticsHelper;
import app.capture.ScreenRouter;
import app.crop.util.ResultDialogShower;
import app.net.TypedHelper;
import app.storage.LoadCallback;
import net.zentelor.DelegatingExecutorService;
import pools.Pool;
import tnc.ConfigUpdate;
import tnc.TncDefaults;
import accessibility.AccessibilityInfo;
import accessibility.Callback;
import flows.MutableFlow;
import async.StreamSource;
import async.Tasks;
import imageheader.EndOfInputException;
import imageheader.Source;
import matroska.MatroskaReader;
import matroska.TrackInfo;
import matroska.VarintReader;
import buffers.ByteArray;
import extractor.ExtractorInput;
import extractor.CryptoData;
import extractor.SeekMap;
import mediacommon.ParserException;
import mediacommon.Lookups;
import decoder.DecryptionException;
import crypto.CryptoException;
import hints.HintCache;
import paging.HintSlot;
import recycling.RecycledEntry;
import tasks.Task;
import engine.NavigationRoute;
import engine.NavigationState;
import engine.NavigationTarget;
import text.CharTable;
import messages.Messages;
import loading.Loadable;
import recording.Recorder;
import handlers.Handler;
import readers.Reader;

public final class MultiPurposeHolder
    implements StreamSource,
        n0_2,
        V0_2,
        j1_2,
        Loadable,
        LoadCallback,
        Callback,
        Recorder,
        Handler,
        Reader,
        Source,
        StoreRegionBridge,
        com.melveren.org.chromium.net.impl.I_2 {
  /**
   * The single wrapped object. It is set once by a constructor, and its runtime type must match
   * what the called method casts it to, for example a `Set` for `removeRoute` or a
   * `MatroskaReader` for the element handlers.
   */
  public final Object target;
  /**
   * Selects branches inside `getStreamClass` (12), `c` (2), `onFailure` and `onSuccess` (0),
   * `perform` (7) and `run` (18). In the int constructor it also decides which target object gets
   * built.
   */
  public int kind;

  /**
   * Only the case-25 path does file I/O, which is why this constructor declares IOException. The
   * other cases just allocate an empty target of the type that a later method casts to.
   */
  public MultiPurposeHolder(int kind)
      throws IOException
  {
    this.kind = kind;
      switch (kind) {
          case 5:
              // The cache keeps a back-reference to this holder plus separate initial and refresh
              // slots guarded by one lock. `getHintCacheFor` picks between the two slots by load
              // type.
              HintCache cache = new HintCache();
              cache.owner = this;
              cache.initialSlot = new HintSlot();
              cache.refreshSlot = new HintSlot();
              cache.lock = new ReentrantLock();
              target = cache;
              break;
          case 15:
              char[] chars = CharTable.chars;
              // An empty ArrayDeque satisfies the `Queue` cast in `recycle`, which appends cleared
              // entries to it.
              target = new ArrayDeque(0);
              break;
          case 21:
              target = new ResultDialogShower();
              break;
          case 23:
              // A LinkedHashSet satisfies the `Set` cast in `removeRoute`.
              target = new LinkedHashSet();
              break;
          case 25:
              // Opens the settings file from the app's assets and parses it into a DOM root
              // element, which `loadCharToSymbolMappings` and `loadCharToFormulaMappings` later
              // search.
              InputStream openRawResource = AnalyticsHelper.appContext.getAssets().open("TeXFormulaSettings.xml");
              try {
                  DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                  factory.setIgnoringElementContentWhitespace(true);
                  // Dropping comments keeps comment nodes out of the DOM tree, so only markup
                  // nodes remain for the tag searches.
                  factory.setIgnoringComments(true);
                  target = factory.newDocumentBuilder().parse(openRawResource).getDocumentElement();
              } catch (Exception e1) {
                  // Any parser configuration, I/O or XML syntax failure is wrapped in
                  // SettingsException carrying the file name, so callers see one exception type
                  // for a bad settings file.
                  throw new SettingsException(
                          "TeXFormulaSettings.xml",
                          e1);
              }
              // The asset stream is closed here, after a successful parse.
              openRawResource.close();
              break;
          default:
              // Kinds with no special target get a `TypedHelper(0)`. Roles that need a
              // caller-supplied object use the `(Object, int)` constructor instead.
              target = new TypedHelper(0);
      }
  }

  public MultiPurposeHolder(MatroskaReader reader) {
    // Matroska handler holders always get kind 3; none of the kind-switched methods has a branch
    // for 3.
    this(reader, 3);
  }

  public MultiPurposeHolder(InputStream inputStream, String name) {
    // Gives the same result as the kind-25 constructor, but parses a caller-supplied stream and
    // reports failures under the caller's `name` rather than a fixed file name.
    this.kind = 25;
      try {
          DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
          factory.setIgnoringElementContentWhitespace(true);
          factory.setIgnoringComments(true);
          target = factory.newDocumentBuilder().parse(inputStream).getDocumentElement();
      } catch (Exception e1) {
          throw new SettingsException(
                  name,
                  e1);
      }
      try {
          inputStream.close();
      } catch (IOException e) {
          // A close failure after a good parse is rethrown unchecked through `sneakyThrow`, so
          // this constructor needs no `throws` clause.
          throw sneakyThrow(e);
      }
  }

  public MultiPurposeHolder(Object target, int kind) {
    this.kind = kind;
    // General form: the caller supplies both the target object and the kind directly. `onSuccess`
    // uses it to wrap this holder as a kind-1 callback.
    this.target = target;
  }

  public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
    // Accepts only strings shaped like "data:image/png;base64,<payload>". The prefix test only
    // checks "data:image", so the subtype after it is never validated.
    if (!dataUrl.startsWith("data:image")) {
      throw new IllegalArgumentException("Not a valid image data URL.");
    }
    int indexOf = dataUrl.indexOf(',');
    if (indexOf == -1) {
      throw new IllegalArgumentException("Missing comma in data URL.");
    }
    // Only the header part before the first comma must end with ";base64". Example: for
    // "data:image/gif;base64,<payload>" the comma index splits off "data:image/gif;base64", which
    // passes.
    if (!dataUrl.substring(0, indexOf).endsWith(";base64")) {
      throw new IllegalArgumentException("Not a base64 image data URL.");
    }
    // Flag 0 is Android's DEFAULT Base64 mode. Malformed payload text makes `Base64.decode` throw
    // IllegalArgumentException, the same type as the checks above.
    byte[] decode = Base64.decode(dataUrl.substring(indexOf + 1), 0);
    return new ByteArrayInputStream(decode);
  }

  @Override
  public Class getStreamClass() {
    // Kind 12 holders advertise ByteBuffer as their stream type, which matches `wrapBuffer`'s
    // output. Every other kind reports InputStream.
    switch (kind) {
      case 12:
        return ByteBuffer.class;
    }
    return InputStream.class;
  }

  @Override
  public long skipBytes(long count)
      throws IOException
  {
    // A negative request skips nothing and leaves the stream untouched.
    if (count < 0) {
      return 0L;
    }
    long remaining = count;
    while (remaining > 0) {
      // `InputStream.skip` may return 0 before end of stream, so a single `read()` tells a stall
      // apart from EOF. Example: count 10, skip gives 4 and then 0, `read()` returns a byte so 1
      // is counted, and the loop continues with remaining 5.
      long skip = ((InputStream) target).skip(remaining);
      if (skip <= 0) {
        if (((InputStream) target).read() == -1) {
          break;
        }
        skip = 1L;
      }
      remaining -= skip;
    }
    // Returns the number of bytes actually passed over. This is less than `count` only when end of
    // stream was hit.
    return count - remaining;
  }

  @Override
  public long c(long localId) {
    // Kind 2 maps every id to -1; all other kinds return the id unchanged.
    switch (kind) {
      case 2:
        return -1;
    }
    return localId;
  }

  @Override
  public Object create() {
    // The target must hold seven parts. Fields a through d are passed as the four executor
    // services and e, f, g as target, state and pool, in that order.
    I1_2 parts = (I1_2) target;
    return new NavigationRoute(
        (DelegatingExecutorService) parts.a,
        (DelegatingExecutorService) parts.b,
        (DelegatingExecutorService) parts.c,
        (DelegatingExecutorService) parts.d,
        (NavigationTarget) parts.e,
        (NavigationState) parts.f,
        (Pool) parts.g);
  }

  @Override
  public i1 d(c0_2 wrapper) {
    // Returns a fresh `a1_2` whose `b` points back to this holder and whose `a` is the given
    // wrapper. Each call creates a new object.
    a1_2 lookup = new a1_2();
    lookup.b = this;
    lookup.a = wrapper;
    return lookup;
  }

  @Override
  public c0_2 e(int viewType) {
    // The target maps a global view type to a list of `c0_2` candidates, and the first entry is
    // returned. A missing key and an empty list both raise IllegalArgumentException naming the
    // view type.
    List list = (List) ((SparseArray) target).get(viewType);
    if (list == null || list.isEmpty()) {
      throw new IllegalArgumentException(Messages.format("Cannot find the wrapper for global view type ", viewType));
    }
    return (c0_2) list.get(0);
  }

  @Override
  public short readByte()
      throws IOException
  {
    // Returns the byte as an unsigned value from 0 to 255 in a short. End of stream raises
    // EndOfInputException rather than returning -1.
    int read = ((InputStream) target).read();
    if (read == -1) {
      throw new EndOfInputException();
    }
    return (short) read;
  }

  @Override
  public int readBigEndianShort()
      throws IOException
  {
    // Java evaluates the left `readByte()` first, so the first byte becomes the high half.
    // Example: bytes 0x12 then 0x34 give 0x1234, which is 4660.
    return readByte() << 8 | readByte();
  }

  @Override
  public int readBytes(int length, byte[] buffer)
      throws IOException
  {
    int offset = 0;
    int read = 0;
    // Keeps reading until `length` bytes are in or the stream ends. A short count is returned when
    // EOF comes after some data.
    for (; offset < length; offset += read) {
      read = ((InputStream) target).read(buffer, offset, length - offset);
      if (read == -1) {
        break;
      }
    }
    // Throws only when EOF occurs before any byte is read. With `length` 0 the loop never runs,
    // `read` stays 0 and the method returns 0.
    if (offset == 0 && read == -1) {
      throw new EndOfInputException();
    }
    return offset;
  }

  @Override
  public Object wrapBuffer(byte[] buffer) {
    // `ByteBuffer.wrap` shares the given array, so later writes to `buffer` show through the
    // returned buffer.
    return ByteBuffer.wrap(buffer);
  }

  public void parseElement(int id, int contentSize, ExtractorInput input)
      throws ParserException,
          DecryptionException,
          CryptoException,
          EOFException,
          InterruptedIOException,
          UnsupportedEncodingException
  {
    // Handles binary element content for Matroska/WebM element `id`. `contentSize` is the
    // element's payload length, and `input` is positioned at the start of that payload.
    MatroskaReader reader = (MatroskaReader) target;
    SparseArray tracks = reader.tracks;
      // Ids 161 and 163 carry block data. `blockState` on the reader records progress: 0 means the
      // track number is still unread, 1 means the timecode, flags and lacing header are still
      // unread, and 2 means samples are being read. Because this state lives on the reader, a
      // later call picks up from the stage already reached.
      if (id == 161 || id == 163) {
          ByteArray blockHeader = reader.blockHeader;
          if (reader.blockState == 0) {
              VarintReader varintReader = reader.varintReader;
              // The block's track number is a variable-length integer of up to 8 bytes.
              // `varintReader.length` then gives how many bytes it took, and every size
              // calculation below subtracts that amount.
              reader.blockTrackNumber =
                  (int) varintReader.readVarint(input, false, true, 8);
              reader.blockHeaderSize = varintReader.length;
              // Clears any duration left over from the previous block. Id 155 in `setElementLong`
              // sets a new value if the block carries one.
              reader.blockDurationUs = -9223372036854775807L;
              reader.blockState = 1;
              blockHeader.reset(0);
          }
          TrackInfo track = (TrackInfo) tracks.get(reader.blockTrackNumber);
          // Blocks for unknown tracks are skipped: the skip covers the payload minus the
          // track-number bytes already consumed, then the state returns to 0 for the next block.
          if (track == null) {
              input.skipFully(contentSize - reader.blockHeaderSize);
              reader.blockState = 0;
              return;
          }
          // Dereferencing `track.output` makes a track without an output fail here, before any
          // more block bytes are consumed.
          track.output.getClass();
          if (reader.blockState == 1) {
              // Three header bytes are needed: a two-byte timecode and a flags byte. Bits 1 and 2
              // of the flags byte give the lacing mode. Example: flags 0x06 yields (0x06 & 6) >> 1
              // = 3.
              reader.ensureBytes(input, 3);
              int lacing = (blockHeader.data[2] & 6) >> 1;
              if (lacing == 0) {
                  reader.sampleCount = 1;
                  int[] sizes = reader.sampleSizes;
                  if (sizes == null) {
                      sizes = new int[1];
                  } else if (sizes.length < 1) {
                      // The array only grows, at least doubling, so a buffer that is already large
                      // enough is reused across blocks.
                      sizes = new int[Math.max(sizes.length * 2, 1)];
                  }
                  reader.sampleSizes = sizes;
                  // Without lacing the whole remaining payload is one sample. Example: contentSize
                  // 100 with a 1-byte track number gives 100 - 1 - 3 = 96.
                  sizes[0] = contentSize - reader.blockHeaderSize - 3;
              } else {
                  reader.ensureBytes(input, 4);
                  // The fourth header byte stores the frame count minus one. Example: 2 means 3
                  // samples.
                  int count = (blockHeader.data[3] & 255) + 1;
                  reader.sampleCount = count;
                  int[] sizes = reader.sampleSizes;
                  if (sizes == null) {
                      sizes = new int[count];
                  } else if (sizes.length < count) {
                      sizes = new int[Math.max(sizes.length * 2, count)];
                  }
                  reader.sampleSizes = sizes;
                  if (lacing == 2) {
                      // Fixed-size lacing: the remaining bytes are split evenly.
                      int sampleSize =
                          (contentSize - reader.blockHeaderSize - 4) / reader.sampleCount;
                      // Example: contentSize 100, a 1-byte track number and 5 samples give (100 -
                      // 1 - 4) / 5 = 19 bytes each. Integer division drops any remainder.
                      Arrays.fill(reader.sampleSizes, 0, reader.sampleCount, sampleSize);
                  } else if (lacing == 1) {
                      // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte.
                      int headerPosition = 4;
                      int sampleIndex = 0;
                      int totalSize = 0;
                      // Sizes are stored only for all samples but the last. Example: header bytes
                      // 255 then 10 give a first size of 265, and headerPosition ends at 6.
                      while (sampleIndex < reader.sampleCount - 1) {
                          reader.sampleSizes[sampleIndex] = 0;
                          int value;
                          do {
                              int nextPosition = headerPosition + 1;
                              reader.ensureBytes(input, nextPosition);
                              value = blockHeader.data[headerPosition] & 255;
                              reader.sampleSizes[sampleIndex] += value;
                              headerPosition = nextPosition;
                          } while (value == 255);
                          totalSize += reader.sampleSizes[sampleIndex];
                          sampleIndex++;
                      }
                      // The last sample takes whatever payload is left. Example: contentSize 1000,
                      // a 1-byte track number, headerPosition 6 and sizes so far 265 give 1000 - 1
                      // - 6 - 265 = 728.
                      reader.sampleSizes[reader.sampleCount - 1] =
                          contentSize - reader.blockHeaderSize - headerPosition - totalSize;
                  } else if (lacing == 3) {
                      // EBML lacing: varint sizes, later ones signed and relative to the previous.
                      int headerPosition = 4;
                      int sampleIndex = 0;
                      int totalSize = 0;
                      while (sampleIndex < reader.sampleCount - 1) {
                          reader.sampleSizes[sampleIndex] = 0;
                          int readPosition = headerPosition + 1;
                          reader.ensureBytes(input, readPosition);
                          // A zero first byte has no length-marker bit, so the varint length
                          // cannot be determined.
                          if (blockHeader.data[headerPosition] == 0) {
                              throw ParserException.createForMalformedContainer(
                                  "No valid varint length mask found",
                                  null);
                          }
                          int maskLength = 0;
                          long value;
                          while (true) {
                              if (maskLength >= 8) {
                                  value = 0L;
                                  headerPosition = readPosition;
                                  break;
                              }
                              // Leading zero bits before the first set bit give the count of extra
                              // bytes that follow. The marker bit itself is masked out of the
                              // value.
                              int mask = 1 << (7 - maskLength);
                              if ((blockHeader.data[headerPosition] & mask) == 0) {
                                  maskLength++;
                                  continue;
                              }
                              int endPosition = readPosition + maskLength;
                              reader.ensureBytes(input, endPosition);
                              value = blockHeader.data[headerPosition] & 255 & ~mask;
                              for (; readPosition < endPosition; readPosition++) {
                                  value = value << 8 | blockHeader.data[readPosition] & 255;
                              }
                              if (sampleIndex > 0) {
                                  // Sizes after the first are stored biased so they can encode
                                  // negative differences. The bias is 2^(7n-1) - 1 for an n-byte
                                  // varint. Example: single byte 0x85 gives 5; as the first size
                                  // that is 5, while for a later sample 5 - 63 = -58 is added to
                                  // the previous size.
                                  value -= (1L << maskLength * 7 + 6) - 1L;
                              }
                              headerPosition = endPosition;
                              break;
                          }
                          // Rejects decoded values that cannot fit in an int before the narrowing
                          // cast.
                          if (value < -2147483648L || value > 2147483647L) {
                              throw ParserException.createForMalformedContainer(
                                  "EBML lacing sample size out of range.",
                                  null);
                          }
                          int sampleSize = (int) value;
                          int[] sampleSizes = reader.sampleSizes;
                          // Each later size is the previous sample's size plus the decoded
                          // difference. Example: previous 500 and difference -58 give 442.
                          if (sampleIndex != 0) {
                              sampleSize += sampleSizes[sampleIndex - 1];
                          }
                          sampleSizes[sampleIndex] = sampleSize;
                          totalSize += sampleSize;
                          sampleIndex++;
                      }
                      // As with Xiph lacing, the final sample gets the bytes left after the header
                      // and the listed sizes.
                      reader.sampleSizes[reader.sampleCount - 1] =
                          contentSize - reader.blockHeaderSize - headerPosition - totalSize;
                  } else {
                      throw ParserException.createForMalformedContainer(
                          "Unexpected lacing value: " + lacing,
                          null);
                  }
              }
              byte[] headerData = blockHeader.data;
              // The first byte is not masked, so it is sign-extended and the timecode is a signed
              // 16-bit offset. Example: bytes 0xFF, 0xFE give -2. The offset is scaled and added
              // to the cluster time set by id 231.
              int timecode = headerData[0] << 8 | headerData[1] & 255;
              long clusterTime = reader.clusterTimeUs;
              reader.sampleTimeUs = reader.scaleTimecode(timecode) + clusterTime;
              // The flag is 1 when the track type is 2, or when a 163 block has the top bit of its
              // flags byte set. Otherwise it is 0; id 161 blocks reach 1 only through the track
              // type.
              reader.blockFlags =
                  track.type != 2 && (id != 163 || (blockHeader.data[2] & 128) != 128) ? 0 : 1;
              reader.blockState = 2;
              reader.sampleIndex = 0;
          }
          if (id == 163) {
              // Each sample is read and committed at once. Its time is offset by index ×
              // frameDurationUs / 1000. Example: index 2 and frameDurationUs 40000 add 80.
              // Multiplying before dividing keeps the fraction until the end.
              while (reader.sampleIndex < reader.sampleCount) {
                  int sampleSize =
                      reader.readSample(input, track, reader.sampleSizes[reader.sampleIndex], false);
                  long sampleTime =
                      reader.sampleTimeUs + (reader.sampleIndex * track.frameDurationUs) / 1000;
                  reader.commitSample(track, sampleTime, reader.blockFlags, sampleSize, 0);
                  reader.sampleIndex++;
              }
              // The whole block has been consumed, so the next 161 or 163 element starts again
              // from its track number.
              reader.blockState = 0;
          } else {
              while (reader.sampleIndex < reader.sampleCount) {
                  int[] sampleSizes = reader.sampleSizes;
                  int sampleIndex = reader.sampleIndex;
                  // For 161 blocks, the value returned by `readSample` replaces the stored size,
                  // and no commit happens here. `blockState` stays 2, which the id 165 branch
                  // requires.
                  sampleSizes[sampleIndex] = reader.readSample(input, track, sampleSizes[sampleIndex], true);
                  reader.sampleIndex++;
              }
          }
      } else if (id == 165) {
          // Id 165 data is only meaningful while a block is in state 2. Outside that state the
          // call returns without consuming any input.
          if (reader.blockState != 2) {
              return;
          }
          TrackInfo track = (TrackInfo) tracks.get(reader.blockTrackNumber);
          // Only data with `blockAddId` 4 on a "V_VP9" track is kept; anything else is skipped by
          // its full size.
          if (reader.blockAddId != 4 || !"V_VP9".equals(track.codecId)) {
              input.skipFully(contentSize);
              return;
          }
          ByteArray blockData = reader.blockData;
          // Resizes the shared buffer to exactly this payload before filling it, so earlier
          // content cannot leak into the length.
          blockData.reset(contentSize);
          input.readFully(blockData.data, 0, contentSize);
      } else if (id != 16877) {
          if (id != 16981) {
              if (id != 18402) {
                  if (id != 21419) {
                      if (id != 25506) {
                          if (id == 30322) {
                              // Ids 30322, 25506, 16981 and 16877 each first make sure a current
                              // track exists, then store the raw payload bytes on it.
                              reader.ensureTrack(id);
                              byte[] projectionData = new byte[contentSize];
                              reader.track.projectionData = projectionData;
                              input.readFully(projectionData, 0, contentSize);
                          } else {
                              throw ParserException.createForMalformedContainer(
                                  "Unexpected id: " + id,
                                  null);
                          }
                      } else {
                          reader.ensureTrack(id);
                          byte[] codecPrivate = new byte[contentSize];
                          reader.track.codecPrivate = codecPrivate;
                          input.readFully(codecPrivate, 0, contentSize);
                      }
                  } else {
                      // Values of up to 4 bytes are right-aligned in the zeroed 4-byte scratch
                      // buffer and read as an unsigned big-endian int. Example: a 2-byte payload
                      // lands at indexes 2 and 3 behind two zero bytes.
                      if (contentSize < 0 || contentSize > 4) {
                          throw ParserException.createForMalformedContainer(
                              "SeekID size " + contentSize + " not supported",
                              null);
                      }
                      ByteArray scratchHeader = reader.scratch;
                      // Zeroing the buffer is required because fewer than 4 bytes may be written,
                      // and stale high bytes would otherwise corrupt the id.
                      Arrays.fill(scratchHeader.data, (byte) 0);
                      input.readFully(scratchHeader.data, 4 - contentSize, contentSize);
                      scratchHeader.setPosition(0);
                      reader.seekId = (int) scratchHeader.readUnsignedInt();
                  }
              } else {
                  // The payload is read fully before `ensureTrack`, and the bytes are then wrapped
                  // in a new CryptoData on the current track.
                  byte[] keyBytes = new byte[contentSize];
                  input.readFully(keyBytes, 0, contentSize);
                  reader.ensureTrack(id);
                  reader.track.encryption = new CryptoData(1, keyBytes, 0, 0);
              }
          } else {
              reader.ensureTrack(id);
              byte[] keyId = new byte[contentSize];
              reader.track.keyId = keyId;
              input.readFully(keyId, 0, contentSize);
          }
      } else {
          reader.ensureTrack(id);
          TrackInfo track = reader.track;
          int formatTag = track.formatTag;
          // Only the two format tags listed here have their payload kept as `subtitleData`; for
          // any other tag the payload is skipped.
          if (formatTag == 1685485123 || formatTag == 1685480259) {
              byte[] subtitleData = new byte[contentSize];
              track.subtitleData = subtitleData;
              input.readFully(subtitleData, 0, contentSize);
              return;
          }
          input.skipFully(contentSize);
      }
  }

  public synchronized void removeRoute(Route route) {
    // The method is synchronized on this holder, so removals are serialized with other
    // synchronized calls on the same holder. A null route is rejected before the set is touched.
    Intrinsics.checkNotNullParameter(route, "route");
    ((Set) this.target).remove(route);
  }

  public void setElementDouble(double value, int id)
      throws ParserException
  {
    // Handles float-valued elements. Unknown ids fall through to the inner default and change
    // nothing.
    MatroskaReader reader = (MatroskaReader) target;
      if (id != 181) {
          if (id != 17545) {
              switch (id) {
                  case 21969:
                      reader.ensureTrack(id);
                      reader.track.primaryRx = (float) value;
                      break;
                  case 21970:
                      reader.ensureTrack(id);
                      reader.track.primaryRy = (float) value;
                      break;
                  case 21971:
                      reader.ensureTrack(id);
                      reader.track.primaryGx = (float) value;
                      break;
                  case 21972:
                      reader.ensureTrack(id);
                      reader.track.primaryGy = (float) value;
                      break;
                  case 21973:
                      reader.ensureTrack(id);
                      reader.track.primaryBx = (float) value;
                      break;
                  case 21974:
                      reader.ensureTrack(id);
                      reader.track.primaryBy = (float) value;
                      break;
                  case 21975:
                      reader.ensureTrack(id);
                      reader.track.whitePointX = (float) value;
                      break;
                  case 21976:
                      reader.ensureTrack(id);
                      reader.track.whitePointY = (float) value;
                      break;
                  case 21977:
                      reader.ensureTrack(id);
                      reader.track.maxLuminance = (float) value;
                      break;
                  case 21978:
                      reader.ensureTrack(id);
                      reader.track.minLuminance = (float) value;
                      break;
                  default:
                      switch (id) {
                          case 30323:
                              reader.ensureTrack(id);
                              reader.track.projectionPoseYaw = (float) value;
                              break;
                          case 30324:
                              reader.ensureTrack(id);
                              reader.track.projectionPoseRoll = (float) value;
                              break;
                          case 30325:
                              reader.ensureTrack(id);
                              reader.track.projectionPosePitch = (float) value;
                              break;
                          default:
                              reader.getClass();
                              break;
                      }
              }
          } else {
              // Id 17545 stores the raw value truncated to a long, with no timecode scaling here.
              reader.duration = (long) value;
          }
      } else {
          reader.ensureTrack(id);
          // Id 181 stores the sample rate, truncated to an int.
          reader.track.sampleRate = (int) value;
      }
  }

  public MutableFlow getHintCacheFor(CameraFragment loadType) {
    Intrinsics.checkNotNullParameter(loadType, "loadType");
    // Ordinal 1 selects the initial slot's flow and ordinal 2 the refresh slot's flow. Any other
    // load type, for example ordinal 0, throws.
    int ordinal = loadType.ordinal();
    if (ordinal != 1) {
      if (ordinal == 2) {
        return ((HintSlot) ((HintCache) target).refreshSlot).flow;
      }
      throw new IllegalArgumentException("invalid load type for hints");
    }
    return ((HintSlot) ((HintCache) target).initialSlot).flow;
  }

  public void setElementLong(int id, long value)
      throws ParserException
  {
    // Handles integer-valued elements. Several ids only validate the value and throw
    // ParserException for unsupported values; ids not listed, including those in the inner switch,
    // are ignored.
    MatroskaReader reader = (MatroskaReader) target;
    reader.getClass();
      if (id != 20529) {
          if (id != 20530) {
              boolean z = false;
              switch (id) {
                  case 131:
                      reader.ensureTrack(id);
                      reader.track.type = (int) value;
                      break;
                  case 136:
                      reader.ensureTrack(id);
                      TrackInfo track = reader.track;
                      // Only the exact value 1 marks the track as default; 0 and any other value
                      // mark it non-default.
                      if (value == 1) {
                          z = true;
                      }
                      track.isDefault = z;
                      break;
                  case 155:
                      reader.blockDurationUs = reader.scaleTimecode(value);
                      break;
                  case 159:
                      reader.ensureTrack(id);
                      reader.track.channels = (int) value;
                      break;
                  case 176:
                      reader.ensureTrack(id);
                      reader.track.pixelWidth = (int) value;
                      break;
                  case 179:
                      reader.markSeen(id);
                      // Each cue time is scaled with the reader's timecode scaling before being
                      // appended. `markSeen(id)` is called first.
                      reader.cueTimes.appendLong(reader.scaleTimecode(value));
                      break;
                  case 186:
                      reader.ensureTrack(id);
                      reader.track.pixelHeight = (int) value;
                      break;
                  case 215:
                      reader.ensureTrack(id);
                      reader.track.trackNumber = (int) value;
                      break;
                  case 231:
                      reader.clusterTimeUs = reader.scaleTimecode(value);
                      break;
                  case 238:
                      reader.blockAddId = (int) value;
                      break;
                  case 241:
                      // Only the first position inside a cue point is recorded. `parseEbmlElement`
                      // clears `cuePointSeen` when id 187 starts, so cue times and positions stay
                      // paired one to one.
                      if (reader.cuePointSeen) {
                          return;
                      }
                      reader.markSeen(id);
                      reader.cuePositions.appendLong(value);
                      reader.cuePointSeen = true;
                      break;
                  case 251:
                      // `parseEbmlElement` clears this flag again when id 160 starts.
                      reader.inBlockGroup = true;
                      break;
                  case 16871:
                      reader.ensureTrack(id);
                      reader.track.formatTag = (int) value;
                      break;
                  case 16980:
                      // Ids 16980, 17029, 17143, 18401 and 18408 only validate a value; each
                      // accepted value changes no state.
                      if (value != 3) {
                          throw ParserException.createForMalformedContainer(
                              "ContentCompAlgo " + value + " not supported",
                              null);
                      }
                      break;
                  case 17029:
                      if (value < 1 || value > 2) {
                          throw ParserException.createForMalformedContainer(
                              "DocTypeReadVersion " + value + " not supported",
                              null);
                      }
                      break;
                  case 17143:
                      if (value != 1) {
                          throw ParserException.createForMalformedContainer(
                              "EBMLReadVersion " + value + " not supported",
                              null);
                      }
                      break;
                  case 18401:
                      if (value != 5) {
                          throw ParserException.createForMalformedContainer(
                              "ContentEncAlgo " + value + " not supported",
                              null);
                      }
                      break;
                  case 18408:
                      if (value != 1) {
                          throw ParserException.createForMalformedContainer(
                              "AESSettingsCipherMode " + value + " not supported",
                              null);
                      }
                      break;
                  case 21420:
                      // Positions are relative to the segment start recorded by id 408125543.
                      // Example: segmentOffset 48 and value 1000 give 1048.
                      reader.seekPosition = reader.segmentOffset + value;
                      break;
                  case 21432:
                      int stereoValue = (int) value;
                      reader.ensureTrack(id);
                      // Mapping: 0 → 0, 1 → 2, 3 → 1, 15 → 3. Any other value leaves
                      // `spatialStereo` at its track default of -1.
                      if (stereoValue != 0) {
                          if (stereoValue != 1) {
                              if (stereoValue != 3) {
                                  if (stereoValue == 15) {
                                      reader.track.spatialStereo = 3;
                                  }
                              } else {
                                  reader.track.spatialStereo = 1;
                              }
                          } else {
                              reader.track.spatialStereo = 2;
                          }
                      } else {
                          reader.track.spatialStereo = 0;
                      }
                      break;
                  case 21680:
                      reader.ensureTrack(id);
                      reader.track.displayWidth = (int) value;
                      break;
                  case 21682:
                      reader.ensureTrack(id);
                      reader.track.displayUnit = (int) value;
                      break;
                  case 21690:
                      reader.ensureTrack(id);
                      reader.track.displayHeight = (int) value;
                      break;
                  case 21930:
                      reader.ensureTrack(id);
                      reader.track.isForced = (value == 1);
                      break;
                  case 21938:
                      reader.ensureTrack(id);
                      reader.track.colorInfoPresent = true;
                      reader.track.stereoMode = (int) value;
                      break;
                  case 21998:
                      reader.ensureTrack(id);
                      reader.track.maxBlockAddId = (int) value;
                      break;
                  case 22186:
                      reader.ensureTrack(id);
                      reader.track.codecDelay = value;
                      break;
                  case 22203:
                      reader.ensureTrack(id);
                      reader.track.seekPreRoll = value;
                      break;
                  case 25188:
                      reader.ensureTrack(id);
                      reader.track.bitDepth = (int) value;
                      break;
                  case 30114:
                      reader.discardPadding = value;
                      break;
                  case 30321:
                      reader.ensureTrack(id);
                      int projectionValue = (int) value;
                      // Values 0 to 3 are copied unchanged; any other value leaves
                      // `projectionType` at its default of -1.
                      if (projectionValue != 0) {
                          if (projectionValue != 1) {
                              if (projectionValue != 2) {
                                  if (projectionValue == 3) {
                                      reader.track.projectionType = 3;
                                  }
                              } else {
                                  reader.track.projectionType = 2;
                              }
                          } else {
                              reader.track.projectionType = 1;
                          }
                      } else {
                          reader.track.projectionType = 0;
                      }
                      break;
                  case 2352003:
                      reader.ensureTrack(id);
                      // Truncated to an int. `parseElement` divides sample index × this value by
                      // 1000 when timing laced samples.
                      reader.track.frameDurationUs = (int) value;
                      break;
                  case 2807729:
                      reader.timecodeScale = value;
                      break;
                  default:
                      switch (id) {
                          case 21945:
                              reader.ensureTrack(id);
                              int rangeValue = (int) value;
                              // Values 1 and 2 are swapped (1 → 2, 2 → 1). Any other value leaves
                              // `colorRange` at -1.
                              if (rangeValue != 1) {
                                  if (rangeValue == 2) {
                                      reader.track.colorRange = 1;
                                  }
                              } else {
                                  reader.track.colorRange = 2;
                              }
                              break;
                          case 21946:
                              reader.ensureTrack(id);
                              int colorSpace = Lookups.mapColorSpace((int) value);
                              // A lookup result of -1 means the value has no mapping, so the track
                              // keeps its previous color space.
                              if (colorSpace != -1) {
                                  reader.track.colorSpace = colorSpace;
                              }
                              break;
                          case 21947:
                              reader.ensureTrack(id);
                              reader.track.colorInfoPresent = true;
                              int colorTransfer =
                                  Lookups.mapColorTransfer((int) value);
                              if (colorTransfer != -1) {
                                  reader.track.colorTransfer = colorTransfer;
                              }
                              break;
                          case 21948:
                              reader.ensureTrack(id);
                              reader.track.maxCll = (int) value;
                              break;
                          case 21949:
                              reader.ensureTrack(id);
                              reader.track.maxFall = (int) value;
                              break;
                      }
              }
          } else if (value != 1) {
              throw ParserException.createForMalformedContainer(
                  "ContentEncodingScope " + value + " not supported",
                  null);
          }
      } else if (value != 0) {
          throw ParserException.createForMalformedContainer(
              "ContentEncodingOrder " + value + " not supported",
              null);
      }
  }

  @Override
  public void onFailure(Throwable th) {
      // Kind 0 holds the fragment directly. Other kinds, such as the kind-1 holder built in
      // `onSuccess`, hold a holder whose target is the fragment. MediaCodec.CodecException is
      // reported with code 1 and any other failure with code 0.
      switch (kind) {
          case 0:
              ((BookSelectFragment) target).showError(0, "Unable to acquire InputBuffer.", th);
              return;
          default:
              if (th instanceof MediaCodec.CodecException) {
                  BookSelectFragment fragmentBookSelect = (BookSelectFragment) ((MultiPurposeHolder) target).target;
                  Throwable codecException = (MediaCodec.CodecException) th;
                  fragmentBookSelect.getClass();
                  fragmentBookSelect.showError(1, codecException.getMessage(), codecException);
              } else {
                  ((BookSelectFragment) ((MultiPurposeHolder) target).target).showError(0, th.getMessage(), th);
              }
      }
  }

  @Override
  public void onStoreIdcChanged(String str, String str2, String str3, String str4, String str5) {
    // Passes all five values unchanged to the shared storage-access instance.
    CronetDataStorageAccess.inst().onStoreIdcChanged(str, str2, str3, str4, str5);
  }

  @Override
  public void onSuccess(Object obj) {
      // Only kind 0 reacts; every other kind ignores the result.
      switch (kind) {
          case 0:
              ((BookSelectFragment) target).clock.getClass();
              long microseconds = com.bytedance.ttnet.config.i_2.P();
              PendingInputBuffer pInputBuffer = (PendingInputBuffer) obj;
              // `submitted` is checked again after the timestamp is assigned, so a submit or
              // cancel that lands in between still raises IllegalStateException instead of marking
              // the buffer ready.
              if (!pInputBuffer.submitted.get()) {
                  com.bumptech.glide.d_2.e(microseconds >= 0L);
                  pInputBuffer.timestampUs = microseconds;
                  if (!pInputBuffer.submitted.get()) {
                      pInputBuffer.ready = true;
                      pInputBuffer.finish();
                      // Failures of the buffer's callback future are routed to a kind-1 holder
                      // whose target is this holder, which `onFailure`'s default branch then
                      // unwraps to reach the fragment. The fragment's executor runs the callback.
                      Tasks.addCallback(Tasks.nonCancellationPropagating(pInputBuffer.callback), new MultiPurposeHolder(this, 1), ((BookSelectFragment) target).executor);
                      return;
                  }
                  throw new IllegalStateException("The buffer is submitted or canceled.");
              }
              throw new IllegalStateException("The buffer is submitted or canceled.");
          default:
              return;
      }
  }

  public void loadCharToSymbolMappings(String[] mappings, String[] texts) {
    // Only the first CharacterToSymbolMappings element is used. If it is absent, both arrays are
    // left untouched.
    Element element = (Element) ((Element) target).getElementsByTagName("CharacterToSymbolMappings").item(0);
    if (element != null) {
      NodeList elementsByTagName = element.getElementsByTagName("Map");
      for (int i = 0; i < elementsByTagName.getLength(); i++) {
        Element element2 = (Element) elementsByTagName.item(i);
        String attribute = element2.getAttribute("char");
        String attribute2 = element2.getAttribute("symbol");
        String attribute3 = element2.getAttribute("text");
        // Both emptiness checks run before the length check, so an empty char is reported as
        // missing rather than as the wrong length.
        if (attribute.equals("")) {
          throw new SettingsException(
              "TeXFormulaSettings.xml",
              element2.getTagName(),
              "char",
              null);
        }
        if (attribute2.equals("")) {
          throw new SettingsException(
              "TeXFormulaSettings.xml",
              element2.getTagName(),
              "symbol",
              null);
        }
        if (attribute.length() == 1) {
          // The arrays are indexed by the character's code, so they must cover every character
          // that appears. Example: char "+" writes index 43. A later Map for the same character
          // overwrites an earlier one.
          mappings[attribute.charAt(0)] = attribute2;
          // The text attribute is optional: an empty value, or a null `texts` array, skips it.
          if (texts != null && !attribute3.equals("")) {
            texts[attribute.charAt(0)] = attribute3;
          }
        } else {
          throw new SettingsException(
              "TeXFormulaSettings.xml",
              element2.getTagName(),
              "char",
              "must have a value that contains exactly 1 character!");
        }
      }
    }
  }

  @Override
  public boolean perform(View view, AccessibilityInfo accessibilityInfo) {
    int item;
    // Kind 7 moves a ViewPager2 forward by one page, but only when `pager.r` is set. Other kinds
    // move an XViewPager back by one page, but only when user input is enabled. Either branch
    // returns true even when no move happens.
    switch (kind) {
      case 7:
        ViewPager2 viewPager2 = (ViewPager2) view;
        androidx.viewpager2.widget.j_2 provider = (androidx.viewpager2.widget.j_2) target;
        item = viewPager2.getCurrentItem() + 1;
        ViewPager2 pager = provider.f;
        if (pager.r) {
          pager.e(item, true);
        }
        return true;
    }
    XViewPager xViewPager = (XViewPager) view;
    PageAccessibilityProvider pageProvider = (PageAccessibilityProvider) target;
    item = xViewPager.getCurrentItem() - 1;
    XViewPager xViewPager2 = pageProvider.pager;
    if (xViewPager2.userInputEnabled) {
      xViewPager2.setCurrentItemInternal(item);
    }
    return true;
  }

  public void loadCharToFormulaMappings(String[] mappings, String[] texts) {
    // Works like `loadCharToSymbolMappings`, but reads the CharacterToFormulaMappings section and
    // requires a formula attribute instead of a symbol attribute.
    Element element = (Element) ((Element) target).getElementsByTagName("CharacterToFormulaMappings").item(0);
    if (element != null) {
      NodeList elementsByTagName = element.getElementsByTagName("Map");
      for (int i = 0; i < elementsByTagName.getLength(); i++) {
        Element element2 = (Element) elementsByTagName.item(i);
        String attribute = element2.getAttribute("char");
        String attribute2 = element2.getAttribute("formula");
        String attribute3 = element2.getAttribute("text");
        if (attribute.equals("")) {
          throw new SettingsException(
              "TeXFormulaSettings.xml",
              element2.getTagName(),
              "char",
              null);
        }
        if (attribute2.equals("")) {
          throw new SettingsException(
              "TeXFormulaSettings.xml",
              element2.getTagName(),
              "formula",
              null);
        }
        if (attribute.length() == 1) {
          mappings[attribute.charAt(0)] = attribute2;
          if (texts != null && !attribute3.equals("")) {
            texts[attribute.charAt(0)] = attribute3;
          }
        } else {
          throw new SettingsException(
              "TeXFormulaSettings.xml",
              element2.getTagName(),
              "char",
              "must have a value that contains exactly 1 character!");
        }
      }
    }
  }

  public synchronized void recycle(RecycledEntry entry) {
    // The entry is cleared before it is queued, so the queue holds no references to old keys or
    // values. Synchronization makes clearing and offering one step with respect to other
    // synchronized calls on this holder.
    entry.value = null;
    entry.key = null;
    ((Queue) this.target).offer(entry);
  }

  @Override
  public void run()
      throws IOException
  {
      // Kind 18 invokes the request's `p.g` with the request and its `q`. Other kinds treat the
      // target as the upload request.
      switch (kind) {
          case 18:
              com.melveren.org.chromium.net.impl.E_2 request = ((com.melveren.org.chromium.net.impl.y_2) target).c;
              request.p.g(request, request.q);
              return;
          default:
              com.melveren.org.chromium.net.impl.E_2 uploadRequest = (com.melveren.org.chromium.net.impl.E_2) this.target;
              // The connection and the output channel are opened only once; later runs reuse the
              // existing channel.
              if (uploadRequest.v == null) {
                  uploadRequest.x.getClass();
                  URLConnection connection = uploadRequest.t;
                  // `setDoOutput` must be called before `connect()`, because output cannot be
                  // enabled on a connection that is already connected, and `getOutputStream` needs
                  // it.
                  connection.setDoOutput(true);
                  connection.connect();
                  uploadRequest.w = connection.getOutputStream();
                  uploadRequest.v = Channels.newChannel(uploadRequest.w);
              }
              ((com.melveren.org.chromium.net.impl.E_2) this.target).m.set(0);
              ((com.melveren.org.chromium.net.impl.E_2) this.target).V(new Task(this, 18));
      }
  }

  @Override
  public void onCompressedAsset() {
    // Logs only a fixed diagnostic; nothing is read from the target.
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
  }

  @Override
  public void sendFeedbackLog(String str, String str2) {
    ((ICronetAppProvider) target).sendAppMonitorEvent(str, str2);
  }

  /**
   * Handles the start of Matroska container elements, resetting or creating the state that later
   * `setElement*` and `parseElement` calls fill in. Ids not listed have no effect.
   */
  public void parseEbmlElement(long contentPosition, long contentSize, int id)
      throws ParserException
  {
    MatroskaReader reader = (MatroskaReader) target;
    com.bumptech.glide.c_2.t(reader.output);
      if (id != 160) {
          if (id != 174) {
              if (id != 187) {
                  if (id != 19899) {
                      if (id != 20533) {
                          if (id != 21968) {
                              if (id != 408125543) {
                                  if (id != 475249515) {
                                      if (id == 524531317 && !reader.cuesParsed) {
                                          // When the source cannot seek or no cues position is
                                          // known, a seek map built from the segment duration is
                                          // published right away and cues are marked parsed.
                                          // Otherwise `pendingCues` defers the decision. Once
                                          // `cuesParsed` is set, later occurrences of this id do
                                          // nothing.
                                          if (!reader.seekable || reader.cuesPosition == -1L) {
                                              reader.output.seekMap(new SeekMap(reader.segmentDuration));
                                              reader.cuesParsed = true;
                                          } else {
                                              reader.pendingCues = true;
                                          }
                                      }
                                  } else {
                                      // Each cues element starts with fresh time and position
                                      // lists, which the id 179 and id 241 branches of
                                      // `setElementLong` append to in pairs.
                                      reader.cueTimes = new ScreenRouter(2);
                                      reader.cuePositions = new ScreenRouter(2);
                                  }
                              } else {
                                  long segmentOffset = reader.segmentOffset;
                                  // Re-entering a segment at the same content position is allowed,
                                  // but a second segment at a different position is rejected.
                                  if (segmentOffset != -1 && segmentOffset != contentPosition) {
                                      throw ParserException.createForMalformedContainer(
                                          "Multiple Segment elements not supported",
                                          null);
                                  }
                                  reader.segmentOffset = contentPosition;
                                  reader.segmentSize = contentSize;
                              }
                          } else {
                              reader.ensureTrack(id);
                              reader.track.colorInfoPresent = true;
                          }
                      } else {
                          reader.ensureTrack(id);
                          reader.track.hasLacing = true;
                      }
                  } else {
                      // Clears the seek id and position so values from the previous seek entry are
                      // not reused; ids 21419 and 21420 fill them again.
                      reader.seekId = -1;
                      reader.seekPosition = -1L;
                  }
              } else {
                  reader.cuePointSeen = false;
              }
          } else {
              // Each new track starts from defaults. -1 marks a value not yet given, and the other
              // fields get fixed starting values: 1 channel, 8000 Hz, maxCll 1000, maxFall 200,
              // language "eng" and default flag true. Setters whose value has no mapping leave
              // these defaults in place.
              TrackInfo track = new TrackInfo();
              track.pixelWidth = -1;
              track.pixelHeight = -1;
              track.stereoMode = -1;
              track.displayWidth = -1;
              track.displayHeight = -1;
              track.displayUnit = 0;
              track.projectionType = -1;
              track.projectionPoseYaw = 0.0F;
              track.projectionPoseRoll = 0.0F;
              track.projectionPosePitch = 0.0F;
              track.projectionData = null;
              track.spatialStereo = -1;
              track.colorInfoPresent = false;
              track.colorTransfer = -1;
              track.colorSpace = -1;
              track.colorRange = -1;
              track.maxCll = 1000;
              track.maxFall = 200;
              track.primaryRx = -1.0F;
              track.primaryRy = -1.0F;
              track.primaryGx = -1.0F;
              track.primaryGy = -1.0F;
              track.primaryBx = -1.0F;
              track.primaryBy = -1.0F;
              track.whitePointX = -1.0F;
              track.whitePointY = -1.0F;
              track.maxLuminance = -1.0F;
              track.minLuminance = -1.0F;
              track.channels = 1;
              track.bitDepth = -1;
              track.sampleRate = 8000;
              track.codecDelay = 0L;
              track.seekPreRoll = 0L;
              track.isDefault = true;
              track.language = "eng";
              reader.track = track;
          }
      } else {
          // A new block group starts with the group flag cleared and no discard padding.
          reader.inBlockGroup = false;
          reader.discardPadding = 0L;
      }
  }

  @Override
  public void onResult(int code, Object obj) {
    String str;
    // Codes with no label, such as 9, log an empty string.
    switch (code) {
      case 1:
        str = "RESULT_INSTALL_SUCCESS";
        break;
      case 2:
        str = "RESULT_ALREADY_INSTALLED";
        break;
      case 3:
        str = "RESULT_UNSUPPORTED_ART_VERSION";
        break;
      case 4:
        str = "RESULT_NOT_WRITABLE";
        break;
      case 5:
        str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        break;
      case 6:
        str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        break;
      case 7:
        str = "RESULT_IO_EXCEPTION";
        break;
      case 8:
        str = "RESULT_PARSE_EXCEPTION";
        break;
      case 11:
        str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        break;
      case 10:
        str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        break;
      default:
        str = "";
        break;
    }
    // Codes 6, 7 and 8 are logged as errors with `obj` cast to the Throwable. All other codes are
    // logged at debug level with no throwable.
    if (code != 6 && code != 7 && code != 8) {
      Log.d("ProfileInstaller", str);
    } else {
      // The cast requires `obj` to be a Throwable, or null, for these codes.
      Log.e("ProfileInstaller", str, (Throwable) obj);
    }
    ((ProfileInstallReceiver) target).setResultCode(code);
  }

  @Override
  public boolean updateTncConfig(JSONObject data, String etag, String tncAttr, boolean needUpdateTnc) {
      // The returned value is true only when a remote fetch was started. Example: null data with
      // `needUpdateTnc` true starts a fetch and returns true. Data that applies successfully
      // returns false, even when `needUpdateTnc` is true.
      TncDefaults defaultTncClient = TncDefaults.getInstance();
      defaultTncClient.getClass();
      Object[] objArr = {data, etag, tncAttr, needUpdateTnc};
      Logger.d("TNCManager", String.valueOf("data: " + objArr[0] + " etag: " + objArr[1] + " tncAttr: " + objArr[2] + " needUpdateTnc: " + objArr[3]));
      boolean effective = false;
      if (data != null) {
          TNCConfigHandler tncConfigHandler = defaultTncClient.configHandler;
          if (tncConfigHandler != null) {
              // The A/B test marker is cleared on both the handler and the URL dispatcher before
              // the new config is applied.
              tncConfigHandler.abTest = "";
              URLDispatcher.inst().setTncAbTest("");
              effective = defaultTncClient.configHandler.handleConfigChanged(
                  data, ConfigUpdate.TTSERVER, etag, System.currentTimeMillis());
          }
          if (effective) {
              // The region manager is told a region config arrived only when applying the data
              // actually took effect.
              StoreRegionManager.inst().setReceivedTNCRegionConfig();
          }
      }
      boolean success = false;
      if (needUpdateTnc && !effective) {
          Logger.d("TNCManager", "doUpdateRemote tnc");
          defaultTncClient.fetch(ConfigUpdate.TTREGION, true);
          success = true;
      }
      return success;
  }

  public void setElementString(int id, String value)
      throws ParserException
  {
    MatroskaReader reader = (MatroskaReader) target;
    reader.getClass();
      // Handles string-valued elements: 134 sets the codec id, 21358 the track name and 2274716
      // the language. Id 17026 only validates, and any other id is ignored.
      if (id != 134) {
          if (id != 17026) {
              if (id != 21358) {
                  if (id == 2274716) {
                      reader.ensureTrack(id);
                      reader.track.language = value;
                  }
              } else {
                  reader.ensureTrack(id);
                  reader.track.name = value;
              }
          } else if (!"webm".equals(value) && !"matroska".equals(value)) {
              throw ParserException.createForMalformedContainer("DocType " + value + " not supported", null);
          }
      } else {
          reader.ensureTrack(id);
          reader.track.codecId = value;
      }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original exception object is thrown unchanged.
    // The RuntimeException return type only lets callers write `throw sneakyThrow(e)` so the
    // compiler sees the path end.
    throw (T) thrown;
  }
}
