/*
 * Holds the local state of a suspended uploadMergedAudio call, which includes the sign request,
 * the file-sign response, the record session and a started flag. Resuming passes control back into
 * the uploader with this object.
 */
package app.practice.upload;

import com.selnetix.xiaoyu.data.AudioSignReq;
import com.selnetix.xiaoyu.data.FileSignRsp;
import java.io.Serializable;

// Suspension state for PracticeRecordUploader.uploadMergedAudio.
public final class AudioUploadContinuation extends w5.c_2 {
   public final PracticeRecordUploader owner;
   public AudioSignReq request;
   public FileSignRsp response;
   public RecordFileInfo session;
   public boolean isStarted;
   public Object result;
   public int label;
   public Serializable requestKey;
   public Object value;
   public int valueInt;

   public AudioUploadContinuation(PracticeRecordUploader owner, u5.f_2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   /**
    * Saves the resumed value and ORs Integer.MIN_VALUE into valueInt, which sets only the sign
    * bit. It then calls uploadMergedAudio again with this object as its continuation and returns
    * that call's result.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.valueInt |= Integer.MIN_VALUE;
      return this.owner.uploadMergedAudio(null, false, this);
   }
}
