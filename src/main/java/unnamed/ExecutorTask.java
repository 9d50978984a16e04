package unnamed;

import java.util.concurrent.Executor;

/**
 * Work that runs on an executor for its host, known by its description; when it ends with an
 * unchecked exception, the host shows that under the description.
 */
public abstract class ExecutorTask implements Runnable {
   private final TaskHost host;
   private final String description;
   /**
    * The imported java.util.concurrent.Executor, not this package's Executor.
    */
   private final Executor executor;

   protected ExecutorTask(final TaskHost host, final String description, final Executor executor) {
      assert host != null && description != null && executor != null;
      this.host = host;
      this.description = description;
      this.executor = executor;
   }

   public void submit() {
      this.executor.execute(() -> {
         try {
            run();
         } catch (final RuntimeException e) {
            this.host.showMessage(this.description + " failed: " + ErrorFormatter.describe(e));
         }
      });
   }
}
