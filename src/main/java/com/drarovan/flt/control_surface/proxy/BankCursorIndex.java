/*
 * A settable integer for the bank's cursor slot, starting at -1 and set by its
 * BankItemTargetUpdater. Writes from the control surface thread do not store a value; they ask the
 * updater to move the cursor.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.flt.control_surface.values.ComputedIntegerValue;

class BankCursorIndex extends ComputedIntegerValue implements SettableIntegerValue
{
    private final BankItemTargetUpdater mBankItemTargetUpdater;

    public BankCursorIndex(final BankItemTargetUpdater bankItemTargetUpdater)
    {
        super(bankItemTargetUpdater,
            -1);
        this.mBankItemTargetUpdater = bankItemTargetUpdater;
    }

    public void set(final int n)
    {
        assert this.isControlSurfaceThread();
        // Rejects n outside 0 to bank size - 1; with 8 slots, 0 to 7.
        inRange(n, 0, this.mBankItemTargetUpdater.getSizeOfBank() - 1, "value");
        this.mBankItemTargetUpdater.moveCursorIndexTo(n);
    }

    public void inc(final int n)
    {
        assert this.isControlSurfaceThread();
        this.mBankItemTargetUpdater.moveCursorIndexBy(n);
    }
}
