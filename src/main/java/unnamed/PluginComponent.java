package unnamed;

/**
 * The part of a plug-in device that holds its plug-in.
 */
public interface PluginComponent {
   /**
    * False until the plug-in has loaded; PluginDevice never sets it back to false.
    */
   boolean isLoaded();
}
