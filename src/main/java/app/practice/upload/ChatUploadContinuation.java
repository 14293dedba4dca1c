/*
 * Holds the local state of a suspended uploadChatRecord call, which includes the chat sign request
 * and response, an r5.h_2 callback, the record session and a started flag. Resuming passes control
 * back into the uploader through this object.
 */
package app.practice.upload;

import com.selnetix.xiaoyu.data.ChatSignReq;
import com.selnetix.xiaoyu.data.ChatSignRsp;
import java.io.Serializable;

// Suspension state for PracticeRecordUploader.uploadChatRecord.
public final class ChatUploadContinuation extends w5.c_2 {
   public final PracticeRecordUploader owner;
   public ChatSignReq request;
   public ChatSignRsp response;
   public r5.h_2 callback;
   public RecordFileInfo session;
   public boolean isStarted;
   public int label;
   public Serializable requestKey;
   public Object result;
   public int labelFlags;

   public ChatUploadContinuation(PracticeRecordUploader owner, u5.f_2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   /**
    * Saves the resumed value and sets the sign bit of labelFlags while leaving its low bits alone.
    * It then calls uploadChatRecord again with this object as its continuation and returns what
    * that call returns.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelFlags = this.labelFlags | Integer.MIN_VALUE;
      return this.owner.uploadChatRecord(null, false, this);
   }
}
