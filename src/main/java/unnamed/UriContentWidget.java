/*
 * Loads content from a URI in the background and shows it as a centred child widget. While loading
 * it shows a spinner, and on failure it shows an error label. setSource and setSourceUri store the
 * URI, and attachToScreen and onTimer start pending loads or timed reloads. startLoad runs on the
 * main thread and submits a LoadTask, whose worker thread calls loadAndDecode. Each result is
 * posted back through runLater to onDecoded or onLoadFailed. Every state change goes through
 * applyState, which swaps the child widget, releases the old content and sets the LoadState.
 */
package unnamed;

import com.drarovan.base.geom.Size;
import com.drarovan.base.io.UriUtil;
import com.drarovan.flt.app.AppContext;
import com.drarovan.graphics.GraphicsContext;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class UriContentWidget extends BaseContentWidget
{
    /**
     * Shared by all instances. It has no core threads, so after 2 idle seconds a worker exits and
     * the pool can shrink to zero.
     */
    private final static Executor loadExecutor;

    static
    {
        loadExecutor = new ThreadPoolExecutor (0, 3, 2, TimeUnit.SECONDS,
                new LinkedBlockingQueue ());
    }


    /**
     * Runs initialize before finishCreation so that the decoder and factory are set before
     * creation completes; the protected constructor leaves both unset.
     */
    public static UriContentWidget create (final ContentDecoder decoder,
                                           final WidgetFactory factory)
    {
        final UriContentWidget contentWidget = new UriContentWidget ();
        contentWidget.initialize (decoder, factory);
        contentWidget.finishCreation ();
        assert contentWidget.isCreated ();
        return contentWidget;
    }


    /**
     * A non-empty URI starts loading here only if the widget is already showing; otherwise
     * attachToScreen or onTimer starts the load later.
     */
    public static UriContentWidget createForUri (final String uri,
                                                 final ContentDecoder decoder,
                                                 final WidgetFactory factory)
    {
        final UriContentWidget contentWidget = create (decoder, factory);
        contentWidget.setSource (uri);
        return contentWidget;
    }


    protected UriContentWidget ()
    {
    }


    /**
     * The decoder and factory must be stored before setup continues, because checkInvariants
     * asserts that both are non-null.
     */
    protected final void initialize (final ContentDecoder decoder,
                                     final WidgetFactory factory)
    {
        assert decoder != null;
        assert factory != null;

        this.decoder = decoder;
        widgetFactory = factory;
        super.setUpWidget ();

        completeSetUp ();
    }


    /**
     * Nulling the content after release stops a later applyState from releasing it a second time.
     */
    @Override
    public void dispose ()
    {
        if (content != null)
        {
            decoder.release (content);
            content = null;
        }
        super.dispose ();
    }


    /**
     * Acts only when a URI is set and content is loaded. If cached bytes exist, the current
     * content stays visible and the bytes go to the reader, which may report no change. Without
     * bytes, the content is first cleared to UNLOADED, which startLoad's precondition requires.
     */
    public void reload ()
    {
        if (uri == null || !loaded)
            return;
        if (contentBytes == null)
            clearContent ();
        startLoad ();
    }


    /**
     * While loaded, all sizes come from the content widget. Otherwise the minimum is empty, the
     * preferred size is the configured width and height in pixels, and the maximum is unbounded.
     */
    @Override
    protected Size computeMinimumSize ()
    {
        if (loaded)
            return widget.getMinimumSize ();
        return new Size ();
    }


    @Override
    protected Size computePreferredSize ()
    {
        if (loaded)
            return widget.getPreferredSize ();
        return new Size (toPixels (preferredWidth), toPixels (preferredHeight));
    }


    @Override
    protected Size computeMaximumSize ()
    {
        if (loaded)
            return widget.getMaximumSize ();
        return Size.unbounded ();
    }


    @Override
    protected Size computeNaturalSize ()
    {
        if (loaded)
            return widget.getNaturalSize ();
        return super.computeNaturalSize ();
    }


    @Override
    protected void setHidden (final boolean hidden)
    {
        super.setHidden (hidden);
        invalidateLayout ();
    }


    /**
     * The configured preferred size is used only while not loaded, so layout is invalidated only
     * then.
     */
    @Override
    protected void setPreferredWidth (final int dScreen)
    {
        super.setPreferredWidth (dScreen);
        if (!loaded)
            invalidateLayout ();
    }


    @Override
    protected void setPreferredHeight (final int dScreen)
    {
        super.setPreferredHeight (dScreen);
        if (!loaded)
            invalidateLayout ();
    }


    /**
     * Centres whichever child is current: content, spinner or error label.
     */
    @Override
    protected void layoutContent ()
    {
        if (widget != null)
            LayoutUtil.align (widget, .5f, .5f);
    }


    /**
     * uri must be non-null. Text equal to the current source text is ignored. Empty text, or text
     * that UriUtil cannot parse, clears the source.
     */
    @Override
    public void setSource (final String uri)
    {
        if (uri.equals (sourceText))
            return;
        if (uri.isEmpty ())
            setSourceUri ((URI) null);
        else
        {
            try
            {
                setSourceUri (UriUtil.parse (uri));
            }
            catch (URISyntaxException ignore)
            {
                setSourceUri ((URI) null);
            }
        }
    }


    /**
     * Setting the same URI again returns without reloading. Otherwise the source text is synced
     * (empty for null) and the old content is cleared. A load starts only if the widget is
     * showing.
     */
    public void setSourceUri (final URI uri)
    {
        if (AtomUtil.areEqual (this.uri, uri))
            return;

        this.uri = uri;
        setSourceText (this.uri != null ? this.uri.toString () : "");

        clearContent ();

        if (this.uri != null && isShowing ())
            startLoad ();
    }


    /**
     * Starts a pending load before the base attach, but only when the widget is visible and
     * nothing is loaded or loading.
     */
    @Override
    protected void attachToScreen (final DisplayScreen dScreen)
    {
        if (uri != null && state == LoadState.UNLOADED && visible)
            startLoad ();
        super.attachToScreen (dScreen);
    }


    /**
     * Retries UNLOADED content, which includes content whose load failed, and leaves LOADING
     * alone. With a non-negative interval, loaded content older than the interval is reloaded: for
     * an interval of 5000 and a load at t=10000, the first tick after t=15000 reloads.
     */
    @Override
    protected void onTimer ()
    {
        if (uri != null)
        {
            if (state == LoadState.UNLOADED)
                startLoad ();
            else if (state == LoadState.LOADED)
            {
                if (reloadIntervalMillis >= 0 &&
                    System.currentTimeMillis () - loadedTimeMillis > reloadIntervalMillis)
                    reload ();
            }
        }
        super.onTimer ();
    }


    /**
     * Main thread only. If no reader exists for the URI, the load fails at once. With cached bytes
     * the old content stays shown; otherwise the spinner appears. The app's default graphics
     * context is used when the widget has none, because loadAndDecode asserts a non-null context.
     */
    private void startLoad ()
    {
        assert uri != null;
        assert AppContext.getInstance ().isMainThread ();
        assert (state == LoadState.UNLOADED ||
                (state == LoadState.LOADED && contentBytes != null));

        final ResourceReader reader = locator.getReader (uri);
        if (reader == null)
        {
            onLoadFailed (uri, "Unrecognized file location " + uri);
            return;
        }
        if (contentBytes == null)
            showLoadingState ();

        GraphicsContext context = getGraphicsContext ();
        if (context == null)
        {
            context = AppContext.getInstance ().getGraphics ().getDefaultContext ();
        }

        // The task captures the URI and bytes current now, so each result can later be checked
        // against this.uri.
        new LoadTask (this, AppContext.getInstance (), "Loading content from " + uri,
                loadExecutor, uri, reader, contentBytes, context).submit ();
    }


    /**
     * Runs on a worker thread and changes no widget state directly. Every outcome is posted to the
     * main thread with runLater, where it is applied only if its URI still matches.
     */
    @SuppressWarnings ("unused")
    protected void loadAndDecode (final URI uri,
                                  final ResourceReader reader,
                                  final byte[] bytes,
                                  final GraphicsContext context)
    {
        assert !AppContext.getInstance ().isMainThread ();
        assert reader != null;
        assert context != null;

        final ReadOptions readContext = new ReadOptions ();
        // Requests a blocking read; this worker thread may wait for it.
        readContext.setBlocking (true);

        final InputStream is;
        final byte[] content_bytes;
        try
        {
            final ReadResult content = reader.read (
                    readContext, bytes);

            if (content == null)
            {
                // Loaded but no modifications
                AppContext.getInstance ().runLater (() ->
                {
                    if (uri.equals (this.uri))
                    {
                        assert state == LoadState.LOADED;
                        // Restarts the reload interval and keeps the current content, since the
                        // reader reported nothing new.
                        loadedTimeMillis = System.currentTimeMillis ();
                    }
                });
                return;
            }

            // Bytes are passed in only on a reload, so new data here replaces the old content. The
            // posted clearContent and showLoadingState move the state to LOADING, which applyState
            // requires before LOADED.
            if (bytes != null)
            {
                // Remove preview widget while we render
                AppContext.getInstance ().runLater (() ->
                {
                    if (uri.equals (this.uri))
                    {
                        clearContent ();
                        showLoadingState ();
                    }
                });
            }

            is = content.openStream ();
            // The bytes are stored with the decoded content and handed back to the reader on the
            // next reload.
            content_bytes = content.getBytes ();
        }
        catch (final IOException e)
        {
            // The error text is built on the worker thread and shown on the main thread.
            final String msg = ErrorFormatter.describe (e);
            AppContext.getInstance ().runLater (() -> onLoadFailed (uri, msg));
            return;
        }

        try
        {
            final Object decoded = decoder.decode (is, this.uri, context);
            // Decoders must return non-null content, because onDecoded and applyState assert it.
            assert decoded != null;

            AppContext.getInstance ().runLater (() -> onDecoded (uri, decoded, content_bytes));
        }
        catch (final IOException e)
        {
            final String msg = ErrorFormatter.describe (e);
            AppContext.getInstance ().runLater (() -> onLoadFailed (uri, msg));
        }
        finally
        {
            // Closes the stream whether decoding succeeded or failed; errors on close are ignored.
            try
            {
                is.close ();
            }
            catch (final IOException ignore)
            {
            }
        }
    }


    /**
     * Installs the content only if its URI is still current. A result for a URI that was replaced
     * is released at once.
     */
    private void onDecoded (final URI uri,
                            final Object content,
                            final byte[] contentBytes)
    {
        assert content != null;
        assert AppContext.getInstance ().isMainThread ();
        assert uri != null;

        if (AtomUtil.areEqual (uri, this.uri))
        {
            final ActionDispatcher widget = createWidgetFor (content);
            setContent (content, contentBytes, widget);
        }
        else
            decoder.release (content);
    }


    /**
     * Overridable hook, called on the main thread, that builds the child widget for decoded
     * content.
     */
    protected ActionDispatcher createWidgetFor (final Object content)
    {
        assert AppContext.getInstance ().isMainThread ();
        return widgetFactory.createWidget (content);
    }


    /**
     * Shows the error as a right-aligned label but sets UNLOADED, so the next timer tick or screen
     * attach retries the load.
     */
    private void onLoadFailed (final URI uri,
                               final String error)
    {
        assert error != null;
        assert !error.isEmpty ();
        assert AppContext.getInstance ().isMainThread ();
        assert uri != null;

        if (AtomUtil.areEqual (uri, this.uri))
        {
            final TextLabel label = TextLabel.withText (error);
            label.setAlignment (Alignment.RIGHT);
            applyState (null, null, label, LoadState.UNLOADED);
        }
    }


    private void clearContent ()
    {
        applyState (null, null, null, LoadState.UNLOADED);
    }


    /**
     * The spinner takes the child slot and the state becomes LOADING.
     */
    private void showLoadingState ()
    {
        final ProgressSpinner loadingWidget = ProgressSpinner.create ();
        loadingWidget.setSpinning (true);
        applyState (null, null, loadingWidget, LoadState.LOADING);
    }


    private void setContent (final Object content,
                             final byte[] contentBytes,
                             final ActionDispatcher widget)
    {
        applyState (content, contentBytes, widget, LoadState.LOADED);
    }


    /**
     * Single point of state change. The assertions allow content only with LOADED, bytes only with
     * content, and LOADED only after LOADING. The old child is removed and the old content
     * released before the new values are stored. The new child is stretched and added, and the
     * loaded flag and load time are updated.
     */
    private void applyState (final Object content,
                             final byte[] contentBytes,
                             final ActionDispatcher widget,
                             final LoadState newState)
    {
        assert AppContext.getInstance ().isMainThread ();
        assert newState != null;

        assert content == null || newState == LoadState.LOADED;
        assert !(content == null && newState == LoadState.LOADED);
        assert !(contentBytes != null && content == null);
        assert !(newState == LoadState.LOADED && state != LoadState.LOADING);

        if (this.widget != null)
            removeChild (this.widget);

        if (this.content != null)
            decoder.release (this.content);

        this.widget = widget;
        this.content = content;
        this.contentBytes = contentBytes;

        if (this.widget != null)
        {
            this.widget.setStretch (true);
            addChild (this.widget);
        }

        state = newState;
        setLoaded (state == LoadState.LOADED);

        if (loaded)
            loadedTimeMillis = System.currentTimeMillis ();
    }


    /**
     * The same rules hold at rest: LOADED needs a widget, content exists only when LOADED, bytes
     * exist only with content, and a null URI means UNLOADED.
     */
    @Override
    public void checkInvariants ()
    {
        super.checkInvariants ();

        assert decoder != null;
        assert widgetFactory != null;
        assert locator != null;

        assert content == null || state == LoadState.LOADED;
        assert contentBytes == null || content != null;

        assert state != LoadState.LOADED || widget != null;
        assert state != LoadState.UNLOADED || content == null;
        assert state != LoadState.LOADING || content == null;
        assert !(uri == null && state != LoadState.UNLOADED);
    }


    /**
     * Current source. Posted results whose URI differs from it are dropped or released.
     */
    private URI uri;
    private ContentDecoder decoder;
    private WidgetFactory widgetFactory;

    /**
     * Maps a URI to a ResourceReader; this class never reassigns it.
     */
    private ResourceLocator locator = ResourceLocators.getDefault ();

    private LoadState state = LoadState.UNLOADED;
    private Object content;
    /**
     * Time of the last install or no-change check, compared with reloadIntervalMillis in onTimer.
     */
    private long loadedTimeMillis;
    /**
     * Raw bytes of the loaded content, passed to the reader on reload; null whenever no content is
     * held.
     */
    private byte[] contentBytes;

    /**
     * Current child: content widget, spinner, error label, or null.
     */
    private ActionDispatcher widget;
}
