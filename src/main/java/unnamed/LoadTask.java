package unnamed;

import com.drarovan.graphics.GraphicsContext;

import java.net.URI;
import java.util.concurrent.Executor;

/**
 * Carries one load request to the shared executor; it keeps the arguments as they were when the
 * request started.
 */
class LoadTask extends ExecutorTask
{
    LoadTask (final UriContentWidget owner,
              final TaskHost context,
              final String desc,
              final Executor executor,
              final URI uri,
              final ResourceReader reader,
              final byte[] contentBytes,
              final GraphicsContext graphicsContext)
    {
        super (context, desc, executor);
        this.owner = owner;
        this.uri = uri;
        this.reader = reader;
        // The cached bytes from submission time; null means a full load rather than a check for
        // changes.
        this.bytes = contentBytes;
        this.context = graphicsContext;
    }


    /**
     * When an object implementing interface <code>Runnable</code> is used to
     * create a thread, starting the thread causes the object's
     * <code>run</code> method to be called in that separately executing
     * thread.
     * <p>
     * The general contract of the method <code>run</code> is that it may
     * take any action whatsoever.
     *
     * @see Thread#run()
     */
    @Override
    public void run ()
    {
        // Runs on an executor thread; loadAndDecode asserts it is not on the UI thread and posts
        // every result back itself.
        owner.loadAndDecode (uri, reader, bytes, context);
    }


    final UriContentWidget owner;
    final URI uri;
    final ResourceReader reader;
    final byte[] bytes;
    final GraphicsContext context;
}
