/*
 * Configures a notice widget and flags it with the not_engine attribute.
 */
package unnamed;

public class EngineMissingNotice extends NoticeWidget
{

    @Override
    protected void configure ()
    {
        super.configure ();

        setAttribute ("not_engine", Boolean.TRUE);

    }
}
