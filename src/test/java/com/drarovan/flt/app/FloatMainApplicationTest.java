package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class FloatMainApplicationTest {

    @Test
    void runsQueuedTasksOnTheMainThreadAndEndsWithItsInput() throws Exception {
        InputStream console = System.in;
        PipedOutputStream input = new PipedOutputStream();
        System.setIn(new PipedInputStream(input));
        try {
            AppContext before = AppContext.getInstance();
            Thread main = new Thread(() -> FloatMainApplication.main(new String[0]), "main loop");
            main.start();
            while (FloatMainApplication.getInstance() == before)
                Thread.sleep(5);

            CompletableFuture<Thread> ranOn = new CompletableFuture<>();
            FloatMainApplication.getInstance().runLater(() -> ranOn.complete(Thread.currentThread()));
            assertEquals(main, ranOn.get(5, TimeUnit.SECONDS));

            input.close();
            main.join(5000);
            assertFalse(main.isAlive());
        } finally {
            System.setIn(console);
        }
    }
}
