package unnamed;

import org.openjdk.nashorn.api.scripting.NashornException;

/**
 * Turns a throwable into text for the user.
 */
public final class ErrorFormatter
{
  private ErrorFormatter()
  {
  }


  /**
   * One line: the message, or the class name when there is none.
   */
  public static String describe( final Throwable th )
  {
    final String message = th.getLocalizedMessage();
    // getLocalizedMessage may be null, so the class name keeps the line non-null; th itself must
    // not be null.
    return message != null ? message : th.getClass().getName();
  }


  /**
   * The script frames the throwable passed through, one "\tat function (file:line)" line each;
   * empty when no script was running.
   */
  public static String getDetails( final Throwable th )
  {
    return NashornException.getScriptStackString( th );
  }
}
