/*
 * Holds the local state of a suspended uploadImage call, which includes the image sign request,
 * the record session, a started flag and two untyped slots. Resuming passes control back into the
 * uploader through this object.
 */
package app.practice.upload;

import com.selnetix.xiaoyu.data.ImageSignReq;
import java.io.Serializable;

// Suspension state for PracticeRecordUploader.uploadImage.
public final class ImageUploadContinuation extends w5.c_2 {
   public final PracticeRecordUploader owner;
   public Object result;
   public Object value;
   public Object extra;
   public ImageSignReq request;
   public RecordFileInfo session;
   public boolean isStarted;
   public int label;
   public Serializable requestKey;
   public int suspendFlags;

   public ImageUploadContinuation(PracticeRecordUploader owner, u5.f_2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   /**
    * Saves the resumed value and sets the sign bit of suspendFlags. It then re-enters uploadImage
    * with this object as its continuation and returns that call's result.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.suspendFlags |= Integer.MIN_VALUE;
      return this.owner.uploadImage(null, false, this);
   }
}
