package com.drarovan.flt.app;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.script.ScriptException;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.prefs.PreferenceStore;
import unnamed.ConnectionContext;
import unnamed.DriverDefinition;
import unnamed.DriverSession;
import unnamed.ErrorFormatter;
import unnamed.MidiPortProvider;

/**
 * Starts a driver session for each driver script named on the command line, each on a connection
 * thread of its own and attached to the program's document, and ends them when the program ends.
 * Used on the main thread.
 */
class DriverLauncher {

    /** How long to wait for a driver's queued calls; a failed driver runs none. */
    private static final long QUEUED_CALLS_TIMEOUT_IN_MS = 1000;

    private final Document document;
    private final MidiPortProvider midiPorts;
    /** The port the console offers for input and for output. */
    private final String portName;
    /** The connection of each running driver instance, by its preferences. */
    private final Map<PreferenceStore, ConnectionContext> connections = new ConcurrentHashMap<>();

    DriverLauncher(Document document, MidiPortProvider midiPorts, String portName) {
        this.document = document;
        this.midiPorts = midiPorts;
        this.portName = portName;
    }

    /**
     * Instances of one script are numbered from 0; a script that cannot be loaded or started is
     * reported and left out.
     */
    void start(String[] scripts) {
        Map<String, Integer> instanceCounts = new HashMap<>();
        for (String script : scripts) {
            DriverDefinition definition;
            try {
                definition = new DriverDefinition(Paths.get(script));
            } catch (IOException e) {
                System.err.println("Could not read driver " + script + ": " + e);
                continue;
            } catch (ScriptException e) {
                System.err.println("Could not load driver " + script + ": " + e.getMessage());
                continue;
            }
            int instanceIndex = instanceCounts.merge(definition.getId(), 1, Integer::sum) - 1;
            startDriver(definition, instanceIndex,
                new PreferenceStore(true, preferences -> restartDriver(definition, instanceIndex, preferences)));
        }
    }

    /**
     * The session is made on its connection's thread, then attached to the document here. The
     * console has one port for each direction, so a driver gets at most one input and one output.
     */
    private void startDriver(DriverDefinition definition, int instanceIndex, PreferenceStore preferences) {
        ConnectionContext connection = new ConnectionContext(definition.getId(), midiPorts);
        String[] midiIn = definition.getNumMidiInPorts() > 0 ? new String[] {portName} : new String[0];
        String[] midiOut = definition.getNumMidiOutPorts() > 0 ? new String[] {portName} : new String[0];
        DriverSession session;
        try {
            session = connection.open(() -> new DriverSession(connection, definition.getId(), definition, instanceIndex,
                preferences, midiIn, midiOut));
        } catch (RuntimeException e) {
            System.err.println("Could not start driver " + definition.getId() + ": " + ErrorFormatter.describe(e));
            return;
        }
        connections.put(preferences, connection);
        preferences.setSession(session);
        session.getHost().initOnEventThread();
        session.setDocument(document);
    }

    /**
     * The old instance exits before the new one starts, and the new one starts after the tasks the
     * old one left for this thread, which let go of the preferences.
     */
    private void restartDriver(DriverDefinition definition, int instanceIndex, PreferenceStore preferences) {
        ConnectionContext connection = connections.remove(preferences);
        if (connection != null) {
            connection.close();
            try {
                connection.awaitEnd();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        AppContext.getInstance().runLater(() -> startDriver(definition, instanceIndex, preferences));
    }

    /**
     * Off the main thread: returns once each driver has run the calls queued for it so far, so the
     * document changes they post are queued on the main thread before anything queued after this.
     */
    void awaitQueuedCalls() throws InterruptedException {
        for (ConnectionContext connection : List.copyOf(connections.values()))
            connection.awaitQueuedCalls(QUEUED_CALLS_TIMEOUT_IN_MS);
    }

    /** Returns once the connection threads have ended, their drivers exited. */
    void closeAll() {
        for (ConnectionContext connection : connections.values())
            connection.close();
        try {
            for (ConnectionContext connection : connections.values())
                connection.awaitEnd();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
