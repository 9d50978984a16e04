package unnamed;

/**
 * Holds the parameter a remote control is mapped to, as a value whose listeners hear when the
 * remote control is mapped to another parameter.
 */
public class ValueHolder {
   private final StringArrayState mParameter;

   public ValueHolder(final DirectParameter parameter) {
      // The parameter may be null, which means the remote control is mapped to none.
      mParameter = new StringArrayState(parameter);
   }

   /** The mapped parameter as a value; null while the remote control is mapped to none. */
   public StringArrayTarget getValueAtom() {
      return mParameter;
   }

   public DirectParameter getParameter() {
      // A null value casts to null.
      return (DirectParameter) mParameter.getValue();
   }
}
