/*
 * Holds an executor and the arguments for its execute call, so the call can be queued as a
 * Runnable and made later by whatever runs it.
 */
package unnamed;

import java.util.List;

/**
 * Runs the owner's execute call with the captured arguments.
 */
class DeferredRunner implements Runnable {

	DeferredRunner( Executor owner, List targets, int value, boolean flag, CutTarget command ) {
		this.owner = owner;
		this.targets = targets;
		this.value = value;
		this.flag = flag;
		this.command = command;
	}

	@Override
	public void run() {
		owner.execute( targets, value, flag, command );
	}

	final int value;
	final boolean flag;
	final CutTarget command;
	final Executor owner;
	final List targets;
}
