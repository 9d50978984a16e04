/*
 * The three actions a result-list touch gesture can trigger.
 */
package unnamed;

enum TouchAction {
   SCROLL,
   DRAG,
   CONTEXT_MENU;
}
