package unnamed;

import com.drarovan.flt.control_surface.proxy.BankItemTargetUpdater;

/**
 * Scrolls a bank to a position, or by a number of items, on the document thread.
 */
public class ScrollRequest extends ControlSurfaceEvent {
   private final BankItemTargetUpdater bank;
   private final int value;
   private final boolean isAbsolute;

   public ScrollRequest(final BankItemTargetUpdater bank, final int value, final boolean isAbsolute) {
      super(bank);
      this.bank = bank;
      this.value = value;
      this.isAbsolute = isAbsolute;
   }

   @Override
   protected void run() {
      // When absolute, the value is the position to scroll to; otherwise it is the number of items
      // to scroll by.
      if (this.isAbsolute)
         this.bank.doScrollTo(this.value);
      else
         this.bank.doScrollBy(this.value);
   }
}
