package unnamed;

/**
 * The saved state of a modulator: its place on the grid.
 */
public class ModulatorState {
   private final int mColumn;
   private final int mRow;

   /**
    * Column and row are stored as given; nothing checks them against the grid.
    */
   public ModulatorState(final int column, final int row) {
      mColumn = column;
      mRow = row;
   }

   public int getColumn() {
      return mColumn;
   }

   public int getRow() {
      return mRow;
   }
}
