package com.drarovan.flt.app;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import com.drarovan.flt.app.upnp.FloatService;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.protocol.RamonaProtocolModule;
import unnamed.AppSession;
import unnamed.CommonAtoms;
import unnamed.ComponentRegistry;
import unnamed.ComponentRegistry2;
import unnamed.ConsoleMidiPorts;
import unnamed.DocumentEngine;
import unnamed.EnumDefinitions;

import org.jupnp.binding.annotations.AnnotationLocalServiceBinder;
import org.jupnp.model.meta.LocalService;
import org.jupnp.model.meta.StateVariable;

/**
 * The application: its main loop runs on the main thread, where the documents live. Tasks are
 * queued from any thread with runLater and drained on the main thread by MainTaskRunnable (posted
 * for each task) and MainLoopRunnable (run on every tick of the loop).
 */
public class FloatMainApplication extends AppContext {

    /** How often the main loop ticks when no event arrives. */
    private static final long TICK_IN_MS = 10;

    /**
     * Any thread adds to this queue. The main loop waits on it for at most one tick, so a posted
     * event wakes the loop at once instead of waiting for the next tick.
     */
    private final BlockingQueue<Runnable> events = new LinkedBlockingQueue<>();
    /**
     * Holds the tasks from runLater. It is concurrent because other threads add to it while the
     * main thread polls it in runPendingTasks.
     */
    private final Queue<Runnable> pendingTasks = new ConcurrentLinkedQueue<>();
    /** Tasks to run at the end of the current event; main thread only. */
    private final Queue<Runnable> endOfEventTasks = new ArrayDeque<>();
    /**
     * The thread that builds the application is the one that calls main, and it becomes the main
     * thread. isMainThread compares against it.
     */
    private final Thread mainThread = Thread.currentThread();
    /**
     * Ends the main loop. It is set by the task that quit queues, or when the wait is interrupted.
     */
    private volatile boolean quitting;
    /**
     * Other threads read this through isReady and canOpenFiles, so the write in runMainLoop must
     * be visible to them.
     */
    private volatile boolean ready;
    /** The program's one open document, the one the drivers bind to. */
    private final Document document = new Document();
    private final DocumentEngine documentEngine = new DocumentEngine(document);
    private final AppSession session = new AppSession();
    private final EnumDefinitions enumDefinitions = new EnumDefinitions();
    private final ConsoleMidiPorts consoleMidi = new ConsoleMidiPorts();
    private final ApplicationServer server;
    DriverLauncher drivers;
    /** True while the document closes at the end of the program. */
    volatile boolean closingDocument;

    private FloatMainApplication() {
        try {
            // The server name is the user name and the host name joined by a tab, as in
            // "user\thost". An IOException is rethrown unchecked, so the field stays final and
            // main fails at once.
            server = new ApplicationServer(getUserName() + "\t" + getMachineId());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        // This thread becomes the main thread, because mainThread is captured while the
        // application is built.
        FloatMainApplication application = new FloatMainApplication();
        application.installModules();
        application.bindFloatService();
        // The document's window: from now on the session's actions reach the document.
        application.session.getWidget(application.documentEngine);
        // The field is set as well, so that openFile can start more drivers later from the main
        // thread.
        DriverLauncher drivers = application.drivers = new DriverLauncher(application.document, application.consoleMidi, ConsoleMidiPorts.PORT_NAME);
        try {
            drivers.start(args);
            application.startInputReader(drivers);
            // This call blocks until quitting is set. ready becomes true inside it.
            application.runMainLoop();
        } finally {
            // A start or an event that fails ends the program too: the drivers still exit, so their
            // threads end.
            drivers.closeAll();
        }
        // This is set before the close starts, so canOpenFiles turns false and no driver script
        // opens while the document closes.
        application.closingDocument = true;
        new DocumentCloseTask(application, application.documentEngine).run();
        // The server closes last, after the drivers and the document.
        application.closeServer();
    }

    public static FloatMainApplication getInstance() {
        return (FloatMainApplication) AppContext.getInstance();
    }

    @Override
    public void runLater(Runnable task) {
        // The task is queued before its event, so the task is already in pendingTasks when that
        // event runs.
        pendingTasks.add(task);
        events.add(new MainTaskRunnable(this));
    }

    @Override
    public boolean isMainThread() {
        return Thread.currentThread() == mainThread;
    }

    @Override
    public void invokeOnEventThread(Runnable task) {
        // Tasks added here run after the current event or tick ends, in the order they were added.
        // Tasks they add run in the same pass.
        assert isMainThread();
        endOfEventTasks.add(task);
    }

    @Override
    public void showMessage(String message) {
        System.out.println(message);
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    /** Until the document closes at the end. */
    @Override
    public boolean canOpenFiles() {
        // Files open only after the main loop has started and before the document starts closing.
        return ready && !closingDocument;
    }

    /** The files the program opens are driver scripts: each starts a driver. */
    @Override
    public void openFile(String path) {
        assert isMainThread();
        // Each path is passed as a one-element argument list, the same form main passes from the
        // command line.
        drivers.start(new String[] {path});
    }

    @Override
    public DocumentEngine getDocumentEngine(Document document) {
        // Returns null for any other document, because only the one document has an engine.
        return document == this.document ? documentEngine : null;
    }

    @Override
    public AppSession getSession() {
        return session;
    }

    @Override
    public EnumDefinitions getEnumDefinitions() {
        return enumDefinitions;
    }

    /** The program has one set of enum definitions, so there is nothing else to fall back to. */
    @Override
    public EnumDefinitions getFallbackEnumDefinitions() {
        return enumDefinitions;
    }

    public ApplicationServer getServer() {
        return server;
    }

    public String getUserName() {
        return System.getProperty("user.name");
    }

    /** This machine's host name, or "localhost" where it has none. */
    public String getMachineId() {
        try {
            // A host with no resolvable name falls back to "localhost", so the server name always
            // has a second part.
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            return "localhost";
        }
    }

    /**
     * Binds the UPnP service that advertises this instance and logs its state; no UPnP network
     * stack runs, so nothing is sent.
     */
    private void bindFloatService() {
        try {
            // Reading the annotations fails for a malformed service class; that failure is caught
            // below like any other.
            LocalService service = new AnnotationLocalServiceBinder().read(FloatService.class);
            FloatService instance = new FloatService();
            StringBuilder state = new StringBuilder("UPnP service " + service.getServiceId().getId() + ":");
            for (StateVariable variable : service.getStateVariables())
                state.append(' ').append(variable.getName()).append('=').append(service.getAccessor(variable).read(instance));
            System.err.println(state);
        } catch (Exception e) {
            // A failure is only logged, and the program runs on without the service.
            System.err.println("Could not bind the UPnP service: " + e.getMessage());
        }
    }

    private void closeServer() {
        try {
            server.close();
        } catch (IOException e) {
            System.err.println("Could not close the server: " + e.getMessage());
        }
    }

    /** Installs the program's modules into one module registry, the core one first. */
    void installModules() {
        // The order of installation matters: the core registry goes in before the modules that
        // build on it.
        ComponentRegistry2 modules = new ComponentRegistry2(this);
        ComponentRegistry.install(modules);
        CommonAtoms.install(modules);
        RamonaProtocolModule.install(modules);
    }

    /** Asks the main loop to end once the tasks queued before this call have run. */
    public void quit() {
        // This is queued rather than set directly, so tasks queued earlier still run first and the
        // flag is written on the main thread.
        runLater(() -> quitting = true);
    }

    void runPendingTasks() {
        assert isMainThread();
        // The queue is drained until empty, which includes tasks that are added while it drains.
        for (Runnable task; (task = pendingTasks.poll()) != null; )
            task.run();
    }

    private void runMainLoop() {
        Runnable tick = new MainLoopRunnable(this);
        // This is set just before the first poll, so callers see the application as ready only
        // once events are being handled.
        ready = true;
        while (!quitting) {
            try {
                // The wait lasts at most TICK_IN_MS, which is 10 ms. If no event arrives in that
                // time, the tick runnable runs instead.
                Runnable event = events.poll(TICK_IN_MS, TimeUnit.MILLISECONDS);
                (event != null ? event : tick).run();
                // End-of-event tasks run after ticks as well as after events.
                for (Runnable task; (task = endOfEventTasks.poll()) != null; )
                    task.run();
            } catch (InterruptedException e) {
                // An interrupt ends the loop like quit does, but tasks still queued do not run.
                quitting = true;
            }
        }
    }

    /**
     * Standard input is the program's console: each line is a message on the console MIDI input.
     * When it ends, the program shuts down once the drivers have handled it.
     */
    private void startInputReader(DriverLauncher drivers) {
        Thread reader = new Thread(() -> {
            try (BufferedReader input = new BufferedReader(new InputStreamReader(System.in))) {
                // readLine returns null at the end of input, and that ends the loop.
                for (String line; (line = input.readLine()) != null; )
                    consoleMidi.receive(line);
            } catch (IOException e) {
                System.err.println("Could not read standard input: " + e.getMessage());
            }
            try {
                // What the drivers do with the input read last still reaches the document.
                drivers.awaitQueuedCalls();
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and the program still quits below.
                Thread.currentThread().interrupt();
            }
            // The program quits whether the input ended or the read failed.
            quit();
        }, "Console input");
        // The thread is a daemon so that a read blocked on standard input does not keep the JVM
        // alive after main returns.
        reader.setDaemon(true);
        reader.start();
    }
}
