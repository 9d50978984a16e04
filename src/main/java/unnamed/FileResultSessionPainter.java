/*
 * Layout callback that puts a child at the origin and gives it the owning session's current width
 * and height.
 */
package unnamed;

class FileResultSessionPainter implements LayoutCallback {
   final FileResultSession session;

   FileResultSessionPainter(FileResultSession fileresultsession) {
      this.session = fileresultsession;
   }

   @Override
   public void paint(ActionDispatcher child) {
      child.setPosition(0L, 0L);
      child.setSize(this.session.getWidth(), this.session.getHeight());
   }
}
