/*
 * Rebuilds many unrelated Parcelable types from a Parcel through one Parcelable.Creator, with a
 * constant kind fixed at construction choosing the type. For each kind, createFromParcel either
 * hands off to that type's own CREATOR or parcel constructor, or reads the fields itself in the
 * exact order the matching writer wrote them. newArray returns a typed array for the same kind.
 * Kinds 0 to 28 each map to one type, and any other value, negatives included, falls to DateInfo
 * in both methods. The two switches must therefore be kept in step whenever a kind is added or
 * renumbered.
 */
package parcel;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.media3.extractor.metadata.id3.MlltFrame;
import androidx.media3.extractor.metadata.id3.PrivFrame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.metadata.id3.UrlLinkFrame;
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata;
import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry;
import androidx.media3.extractor.metadata.scte35.PrivateCommand;
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand;
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand;
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand;
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand;
import androidx.media3.extractor.metadata.vorbis.VorbisComment;
import androidx.versionedparcelable.ParcelImpl;

import com.bytedance.common.wschannel.model.WsChannelMsg;
import com.bytedance.common.wschannel.model.a_2;
import com.bytedance.common.wschannel.model.b_2;
import com.bytedance.common.wschannel.model.c_2;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageOptions;
import com.google.common.collect.ImmutableList;
import com.selnetix.xiaoyu.ai.data.AiPracticeRecord;
import com.selnetix.xiaoyu.ai.utils.AiPracticeBroadMessage;
import com.selnetix.xiaoyu.common.utils.Agreements$Part;
import com.selnetix.xiaoyu.data.AiPracticeExtraParam;
import com.selnetix.xiaoyu.data.CompositionOcrScanRsp;
import com.selnetix.xiaoyu.main.HomeFunctionItem;
import com.selnetix.xiaoyu.ocr.OcrScanRequest;
import com.selnetix.xiaoyu.ocr.OcrScanResult;
import com.selnetix.xiaoyu.utils.data.PracticeResultDialogInfo;
import com.melveren.org.chromium.base.UnguessableToken;
import com.drametro.tool.permission.model.PermissionInfo;
import com.drametro.views.IconTextEntry;
import com.drametro.wheelpicker.picker.DateInfo;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import com.canhub.cropper.CropImageView.CropCornerShape;
import com.canhub.cropper.CropImageView.CropShape;
import com.canhub.cropper.CropImageView.CropperMode;
import com.canhub.cropper.CropImageView.Guidelines;
import com.canhub.cropper.CropImageView.ScaleType;

/**
 * Implements the raw Parcelable.Creator, so both methods return Object and callers cast the result
 * to whatever type kind selects.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Read by every call and never changed after construction; values 0 to 28 name specific types
     * and any other value selects DateInfo.
     */
    public final int kind;

    /**
     * Accepts any int without checking, so an out-of-range value is not rejected but routes both
     * methods to the DateInfo branch.
     */
    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch must consume exactly the bytes the matching writer produced, in the same order,
     * because Parcel reads are positional. Reading one field too many or too few shifts every
     * later value, including fields of an enclosing parcel.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int kind = this.kind;
        // Left null only by kind 26 when a half of the token is zero; every other branch assigns
        // it.
        Object result = null;
        switch (kind) {
            case 0:
                result = MlltFrame.CREATOR.createFromParcel(parcel);
                break;
            case 1:
                result = PrivFrame.CREATOR.createFromParcel(parcel);
                break;
            case 2:
                // The first string and the string array must be non-null or checkNotNull throws
                // NullPointerException, while the second string may be null; ImmutableList.copyOf
                // also rejects any null element in the array.
                String readString = parcel.readString();
                Intrinsics.checkNotNull(readString);
                String readString2 = parcel.readString();
                String[] createStringArray = parcel.createStringArray();
                Intrinsics.checkNotNull(createStringArray);
                result = new TextInformationFrame(readString, readString2, ImmutableList.copyOf(createStringArray));
                break;
            case 3:
                result = UrlLinkFrame.CREATOR.createFromParcel(parcel);
                break;
            case 4:
                result = MotionPhotoMetadata.CREATOR.createFromParcel(parcel);
                break;
            case 5:
                result = SmtaMetadataEntry.CREATOR.createFromParcel(parcel);
                break;
            case 6:
                result = PrivateCommand.CREATOR.createFromParcel(parcel);
                break;
            case 7:
                result = SpliceInsertCommand.CREATOR.createFromParcel(parcel);
                break;
            case 8:
                // Nothing is read from the parcel for this kind, so its writer must write no
                // fields either, or the leftover bytes would be read as whatever follows.
                result = new SpliceNullCommand();
                break;
            case 9:
                result = SpliceScheduleCommand.CREATOR.createFromParcel(parcel);
                break;
            case 10:
                // The creator reads the two longs in order as the first and second constructor
                // arguments.
                result = TimeSignalCommand.CREATOR.createFromParcel(parcel);
                break;
            case 11:
                result = VorbisComment.CREATOR.createFromParcel(parcel);
                break;
            case 12:
                result = ParcelImpl.CREATOR.createFromParcel(parcel);
                break;
            case 13:
                result = new WsChannelMsg(parcel);
                break;
            case 14:
                result = new a_2(parcel);
                break;
            case 15:
                // Fields are filled directly in stream order int, int, string, int, int, string,
                // int; a writer using another order misassigns every later field rather than
                // failing.
                b_2 channelEntry = new b_2();
                channelEntry.a = parcel.readInt();
                channelEntry.b = parcel.readInt();
                channelEntry.c = parcel.readString();
                channelEntry.d = parcel.readInt();
                channelEntry.e = parcel.readInt();
                channelEntry.f = parcel.readString();
                channelEntry.g = parcel.readInt();
                result = channelEntry;
                break;
            case 16:
                c_2 channelConfig = new c_2();
                channelConfig.a = new HashMap();
                channelConfig.b = new ArrayList();
                // A count comes before the map entries, each entry being a key string then its
                // value string. The loop reads exactly count pairs: for count 2 it reads a pair
                // with i2 at 1, continues, reads a second pair with i2 at 2 and stops. A count of
                // zero reads no pairs, while a negative count makes the HashMap constructor throw
                // IllegalArgumentException. A repeated key keeps its last value, so the map may
                // hold fewer entries than count.
                int readInt = parcel.readInt();
                channelConfig.a = new HashMap(readInt);
                int i = 0;
                if (readInt > 0) {
                    while (true) {
                        int i2 = i + 1;
                        String readString3 = parcel.readString();
                        channelConfig.a.put(readString3, parcel.readString());
                        if (i2 >= readInt) {
                            break;
                        }
                        i = i2;
                    }
                }
                // The string list and the remaining scalars follow the map, so the loop must have
                // consumed all its pairs before these reads.
                channelConfig.b = parcel.createStringArrayList();
                channelConfig.c = parcel.readInt();
                channelConfig.d = parcel.readString();
                channelConfig.e = parcel.readInt();
                channelConfig.f = parcel.readString();
                channelConfig.g = parcel.readString();
                channelConfig.h = parcel.readInt();
                channelConfig.i = parcel.readInt();
                channelConfig.j = parcel.readInt();
                channelConfig.k = parcel.readString();
                result = channelConfig;
                break;
            case 17:
                // Reads two Uris, then the serialized exception, then the float array, which must
                // be non-null, then two Rects, in that order. The two trailing ints are read
                // inside the constructor call, where Java's left-to-right argument evaluation
                // keeps them in stream order.
                Uri firstUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                Uri secondUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                Exception exception = (Exception) parcel.readSerializable();
                float[] floatArray = parcel.createFloatArray();
                Intrinsics.checkNotNull(floatArray);
                Rect firstRect = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
                Rect secondRect = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
                result = new CropImage.ActivityResult(firstUri, secondUri, exception, floatArray, firstRect, secondRect, parcel.readInt(), parcel.readInt());
                break;
            case 18:
                // Every field is read inline as a constructor argument, and Java evaluates
                // arguments left to right, so the argument list is also the stream layout.
                // Booleans travel as ints where any nonzero value means true. Enums travel as
                // their names, and valueOf throws on a null or unknown name. Each nullable Integer
                // is a presence flag then the value: flag 1 followed by 42 gives 42, while flag 0
                // gives null and the next field starts right after the flag.
                result = new com.canhub.cropper.CropImageOptions(parcel.readInt() != 0, parcel.readInt() != 0, CropShape.valueOf(parcel.readString()), Guidelines.valueOf(parcel.readString()), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), ScaleType.valueOf(parcel.readString()), CropperMode.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readFloat(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readInt(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), (Uri) parcel.readParcelable(CropImageOptions.class.getClassLoader()), Bitmap.CompressFormat.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt(), parcel.readInt(), CropCornerShape.valueOf(parcel.readString()), parcel.readInt() != 0, (Rect) parcel.readParcelable(CropImageOptions.class.getClassLoader()), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.createStringArrayList(), parcel.readFloat(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
                break;
            case 19:
                // The Long is optional: a presence int comes first, and the long follows only when
                // that int is nonzero. The extra parameter object is loaded with the record's
                // class loader.
                result = new AiPracticeRecord(parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null, (AiPracticeExtraParam) parcel.readParcelable(AiPracticeRecord.class.getClassLoader()));
                break;
            case 20:
                // The trailing Boolean takes two ints when present: flag 1 then 0 gives false,
                // flag 1 then 5 gives true, and flag 0 alone gives null with no second int read.
                result = new AiPracticeBroadMessage(parcel.readInt(), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null);
                break;
            case 21:
                result = new Agreements$Part(parcel.readString(), parcel.readInt(), parcel.readString());
                break;
            case 22:
                // Only the fifth argument is optional, behind a presence int; the other eight are
                // strings read in order.
                result =  new HomeFunctionItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
                break;
            case 23:
                // The final Integer is optional and is read only when the presence int before it
                // is nonzero.
                result =  new OcrScanRequest(parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
                break;
            case 24:
                String readString4 = parcel.readString();
                ArrayList createStringArrayList = parcel.createStringArrayList();
                boolean z = parcel.readInt() != 0;
                String readString5 = parcel.readString();
                String readString6 =parcel.readString();
                String readString7 = parcel.readString();
                ArrayList arrayList = null;
                ArrayList arrayList2 = null;
                // Each of the two lists is preceded by a presence int and, when present, by its
                // element count. Flag 0 gives null, which differs from an empty list written as
                // flag 1 and count 0. For flag 1 and count 2 the loop reads two parcelables.
                if (parcel.readInt() != 0) {
                    int readInt2 = parcel.readInt();
                    arrayList = new ArrayList(readInt2);
                    // The loop stops on equality with the count, so the count must be
                    // non-negative; a negative value already throws IllegalArgumentException when
                    // the ArrayList capacity is set.
                    for (int i3 = 0; i3 != readInt2; i3++) {
                        arrayList.add(parcel.readParcelable(OcrScanResult.class.getClassLoader()));
                    }
                }
                if (parcel.readInt() != 0) {
                    int readInt3 = parcel.readInt();
                    ArrayList arrayList3 = new ArrayList(readInt3);
                    arrayList2 = arrayList3;
                    for (int i4 = 0; i4 != readInt3; i4++) {
                        arrayList3.add(parcel.readParcelable(OcrScanResult.class.getClassLoader()));
                    }
                }
                // The composition response is the last field, read only after both optional lists
                // have been fully consumed.
                result = new OcrScanResult(readString4, createStringArrayList, z, readString5, readString6, readString7, arrayList, arrayList2, (CompositionOcrScanRsp) parcel.readParcelable(OcrScanResult.class.getClassLoader()));
                break;
            case 25:
                result = new PracticeResultDialogInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
                break;
            case 26:
                // Both longs are always read, even when the result stays null, so the parcel
                // position moves past the token either way.
                long firstPart = parcel.readLong();
                long secondPart = parcel.readLong();
                // A token with a zero half is read back as null
                if (firstPart != 0L && secondPart != 0L) {
                    result = new UnguessableToken(firstPart, secondPart);
                }
                break;
            case 27:
                // The three string fields a, b and c are filled in stream order, and readString
                // lets any of them be null.
                PermissionInfo permissionInfo = new PermissionInfo();
                permissionInfo.a = parcel.readString();
                permissionInfo.b = parcel.readString();
                permissionInfo.c = parcel.readString();
                result = permissionInfo;
                break;
            case 28:
                // Fields a to g are read as int, int, int, string, string, int, int, which must
                // match the writer's order.
                IconTextEntry iconTextEntry = new IconTextEntry();
                iconTextEntry.a = parcel.readInt();
                iconTextEntry.b = parcel.readInt();
                iconTextEntry.c = parcel.readInt();
                iconTextEntry.d = parcel.readString();
                iconTextEntry.e = parcel.readString();
                iconTextEntry.f = parcel.readInt();
                iconTextEntry.g = parcel.readInt();
                result = iconTextEntry;
                break;
            default:
                // Any kind outside 0 to 28 lands here, so an unlisted kind yields a DateInfo read
                // from whatever bytes follow instead of an error.
                result = new DateInfo(parcel);
                break;
        }
        return result;
    }

    /**
     * Returns an empty array of the given length whose component type matches what
     * createFromParcel yields for the same kind. Typed array reads such as Parcel.createTypedArray
     * then get the right element type, provided the numbering matches the switch above.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (kind) {
            case 0:
                return new MlltFrame[i];
            case 1:
                return new PrivFrame[i];
            case 2:
                return new TextInformationFrame[i];
            case 3:
                return new UrlLinkFrame[i];
            case 4:
                return new MotionPhotoMetadata[i];
            case 5:
                return new SmtaMetadataEntry[i];
            case 6:
                return new PrivateCommand[i];
            case 7:
                return new SpliceInsertCommand[i];
            case 8:
                return new SpliceNullCommand[i];
            case 9:
                return new SpliceScheduleCommand[i];
            case 10:
                return new TimeSignalCommand[i];
            case 11:
                return new VorbisComment[i];
            case 12:
                return new ParcelImpl[i];
            case 13:
                return new WsChannelMsg[i];
            case 14:
                return new a_2[i];
            case 15:
                return new b_2[i];
            case 16:
                return new c_2[i];
            case 17:
                return new CropImage.ActivityResult[i];
            case 18:
                return new CropImageOptions[i];
            case 19:
                return new AiPracticeRecord[i];
            case 20:
                return new AiPracticeBroadMessage[i];
            case 21:
                return new Agreements$Part[i];
            case 22:
                return new HomeFunctionItem[i];
            case 23:
                return new OcrScanRequest[i];
            case 24:
                return new OcrScanResult[i];
            case 25:
                return new PracticeResultDialogInfo[i];
            case 26:
                // The array type is UnguessableToken even though createFromParcel can return null
                // for this kind, so slots may hold null.
                return new UnguessableToken[i];
            case 27:
                return new PermissionInfo[i];
            case 28:
                return new IconTextEntry[i];
            default:
                // Matches the default branch of createFromParcel, so every unlisted kind still
                // gets a DateInfo array.
                return new DateInfo[i];
        }
    }
}
