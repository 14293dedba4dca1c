/*
 * A two-argument suspend block that, when run, creates the file it was built with and returns the
 * Boolean from File.createNewFile. Calling combine creates a fresh block for the given
 * continuation and runs it at once.
 */
package app.practice.upload;

import app.callback.BinaryOperation;
import java.io.File;

public final class ConvertPcmToWavBlock extends w5.h_2 implements BinaryOperation {
   public final File file;

   public ConvertPcmToWavBlock(File file, u5.f_2 continuation) {
      super(2, continuation);
      this.file = file;
   }

   @Override
   public final u5.f_2 create(Object value, u5.f_2 continuation) {
      return new ConvertPcmToWavBlock(this.file, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         r1.j_2.F(result);
         // True means the file was just created and false means it already existed. An IOException
         // is rethrown unchanged through sneakyThrow.
         return this.file.createNewFile();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Object combine(Object scope, Object continuation) {
      // The scope argument is only cast; create ignores it. r5.l_2.a is passed as the resume
      // value.
      return ((ConvertPcmToWavBlock)this.create((K5.A_2)scope, (u5.f_2)continuation)).invokeSuspend(r5.l_2.a);
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
