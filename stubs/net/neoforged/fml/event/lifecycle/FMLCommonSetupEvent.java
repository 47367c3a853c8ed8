// Stand-in for NeoForge.
package net.neoforged.fml.event.lifecycle;

import java.util.concurrent.*;

public class FMLCommonSetupEvent extends net.neoforged.bus.api.Event {
    private final Executor mainThread;

    public FMLCommonSetupEvent(Executor mainThread) { this.mainThread = mainThread; }
    /**
     * Hands the work straight to the given executor, where NeoForge queues it for the main thread
     * after the event.
     */
    public CompletableFuture<Void> enqueueWork(Runnable work) { return CompletableFuture.runAsync(work, mainThread); }
}
