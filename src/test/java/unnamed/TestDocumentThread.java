package unnamed;

import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.document.core.iface.Document;

/**
 * Makes the test's thread the document thread, as the program's main thread is, with the module
 * registry installed; tasks posted to it run at once.
 */
final class TestDocumentThread extends AppContext {
    private final Thread thread = Thread.currentThread();

    private TestDocumentThread() {
    }

    static void install() {
        new TestDocumentThread();
        if (!ComponentRegistry.isLoaded())
            ComponentRegistry.install(new ComponentRegistry2(AppContext.getInstance()));
    }

    @Override
    public void runLater(Runnable task) {
        task.run();
    }

    @Override
    public boolean isMainThread() {
        return Thread.currentThread() == thread;
    }

    @Override
    public void invokeOnEventThread(Runnable task) {
        task.run();
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean canOpenFiles() {
        return false;
    }

    @Override
    public void openFile(String path) {
    }

    @Override
    public DocumentEngine getDocumentEngine(Document document) {
        return null;
    }

    @Override
    public AppSession getSession() {
        return null;
    }

    @Override
    public EnumDefinitions getEnumDefinitions() {
        return null;
    }

    @Override
    public EnumDefinitions getFallbackEnumDefinitions() {
        return null;
    }
}
