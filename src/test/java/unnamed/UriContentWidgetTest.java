package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.app.RunningApplication;
import com.drarovan.graphics.GraphicsContext;

class UriContentWidgetTest {

    /** Decodes text, noting whether it ran on the main thread and what it was given back. */
    private final List<Boolean> decodedOnMainThread = new CopyOnWriteArrayList<>();
    /**
     * Holds each piece of content handed back to the decoder, in order.
     */
    private final List<Object> released = new CopyOnWriteArrayList<>();
    private final ContentDecoder decoder = new ContentDecoder() {
        @Override
        public Object decode(InputStream inputStream, URI uri, GraphicsContext context) throws java.io.IOException {
            // The decoder is always handed a context.
            assertNotNull(context);
            // Records, per decode, whether it ran on the main thread; the test expects it never
            // does.
            decodedOnMainThread.add(AppContext.getInstance().isMainThread());
            return new String(inputStream.readAllBytes(), StandardCharsets.UTF_8);
        }

        @Override
        public void release(Object content) {
            released.add(content);
        }
    };

    /** The text the widget shows as its content, else null (loading, failed or empty). */
    private static String shown(UriContentWidget widget) {
        List<ActionDispatcher> children = widget.getChildren();
        // Only a single left-aligned label counts as content; the failure message is
        // right-aligned.
        return children.size() == 1 && children.get(0) instanceof TextLabel
            && ((TextLabel) children.get(0)).getAlignment() == Alignment.LEFT ? ((TextLabel) children.get(0)).getText() : null;
    }

    @Test
    void loadsEachSourceOffTheMainThreadAndShowsItsContentOrWhyItFailed(@TempDir Path folder) throws Exception {
        Path first = Files.writeString(folder.resolve("first.txt"), "first content");
        Path second = Files.writeString(folder.resolve("second.txt"), "second content");
        Path missing = folder.resolve("missing.txt");
        try (RunningApplication app = RunningApplication.start()) {
            // The widget is made and attached on the main thread.
            UriContentWidget widget = app.onMain(() -> {
                UriContentWidget w = UriContentWidget.createForUri(first.toUri().toString(), decoder, new WidgetFactory());
                w.attachToScreen(new DisplayScreen());
                return w;
            });
            // Loading runs off the main thread, so the check polls until the text shows.
            app.await(() -> "first content".equals(shown(widget)));

            app.onMain(() -> { widget.setSource(second.toUri().toString()); return null; });
            app.await(() -> "second content".equals(shown(widget)));
            // Two decodes ran, neither of them on the main thread.
            assertEquals(List.of(false, false), decodedOnMainThread);
            // Showing the second source released the first content, and only it.
            assertEquals(List.of("first content"), released);

            // The message replaces the content, right-aligned.
            app.onMain(() -> { widget.setSource(missing.toUri().toString()); return null; });
            // No content was decoded for the missing file, so nothing new is released.
            app.await(() -> widget.getChildren().get(0) instanceof TextLabel
                && ((TextLabel) widget.getChildren().get(0)).getAlignment() == Alignment.RIGHT);
            // The label's text is read on the main thread and names the missing file.
            assertTrue(app.onMain(() -> ((TextLabel) widget.getChildren().get(0)).getText()).contains("missing.txt"));
            // The failure message replaced the second content, so that content is released too.
            assertEquals(List.of("first content", "second content"), released);
            // Invariants are checked and the widget disposed on the main thread, before the
            // application stops.
            app.onMain(() -> { widget.checkInvariants(); widget.dispose(); return null; });
        }
    }
}
