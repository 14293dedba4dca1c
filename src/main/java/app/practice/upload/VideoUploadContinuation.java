/*
 * Holds the local state of a suspended uploadVideo call, which includes the video sign request,
 * the record session, a boolean flag and two untyped slots. Resuming passes control back into the
 * uploader through this object.
 */
package app.practice.upload;

import com.selnetix.xiaoyu.data.VideoSignReq;
import java.io.Serializable;

// Suspension state for PracticeRecordUploader.uploadVideo.
public final class VideoUploadContinuation extends w5.c_2 {
   public final PracticeRecordUploader owner;
   public Object result;
   public Object value;
   public Object extra;
   public VideoSignReq request;
   public RecordFileInfo session;
   public boolean state;
   public int label;
   public Serializable requestKey;
   public int state2;

   public VideoUploadContinuation(PracticeRecordUploader owner, u5.f_2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   /**
    * Saves the resumed value and sets the sign bit of state2. It then re-enters uploadVideo with
    * this object as its continuation and returns that call's result.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state2 |= Integer.MIN_VALUE;
      return this.owner.uploadVideo(null, false, this);
   }
}
