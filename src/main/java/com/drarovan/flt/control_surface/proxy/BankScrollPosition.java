/*
 * A settable integer starting at 0 that shows the bank's scroll offset. Writes from the control
 * surface become scroll requests to the owning updater, which sets the actual value later on the
 * document thread.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.flt.control_surface.values.ComputedIntegerValue;

class BankScrollPosition extends ComputedIntegerValue implements SettableIntegerValue
{
    private final BankItemTargetUpdater mBankItemTargetUpdater;

    public BankScrollPosition(final BankItemTargetUpdater bankItemTargetUpdater)
    {
        super(bankItemTargetUpdater,
            0);
        this.mBankItemTargetUpdater = bankItemTargetUpdater;
    }

    public void set(final int n)
    {
        assert this.isControlSurfaceThread();
        this.mBankItemTargetUpdater.scrollTo(n);
    }

    public void inc(final int n)
    {
        assert this.isControlSurfaceThread();
        // An increment of 0 posts nothing.
        this.mBankItemTargetUpdater.scrollBy(n);
    }
}
