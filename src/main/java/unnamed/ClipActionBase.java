/*
 * Base for actions on clips. getTargets turns a selection into the items each operation works on,
 * and by default it returns the selection unchanged, so overriding it changes what the move, copy,
 * toggle, transpose and edit calls touch. getLabel and execute expect exactly one Clip and hand it
 * to getClipLabel or saveClip. Toggle and transpose change targets only inside an UndoableEdit,
 * which must begin on the sequence first and is committed afterwards. The apply, revert and merge
 * edits gather copies of the target events and pass them through the editor's edit model.
 */
package unnamed;

import com.drarovan.ramona.core.ActionMappingTable;
import com.drarovan.ramona.core.TargetCollector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class ClipActionBase extends ActionBase {

  protected ClipActionBase() {
  }

  @Override
  protected int getTypeId() { return 208; }

  @Override
  protected void addMappings( ActionMappingTable mappings, Category category ) {
    // The inherited mappings are registered first, then this class adds its own pairs for the
    // given category, with the numbers passed through as they stand.
    super.addMappings( mappings, category );
    mappings.register( category, 252, 640 );
    mappings.register( category, 252, 646 );
    mappings.register( category, 619, 2449 );
    mappings.register( category, 88, 687 );
    mappings.register( category, 88, 38 );
    mappings.register( category, 617, 687 );
    mappings.register( category, 616, 687 );
    mappings.register( category, 252, 4344 );
    mappings.register( category, 104, 641 );
    mappings.register( category, 104, 2368 );
    mappings.register( category, 238, 6471 );
    mappings.register( category, 238, 6472 );
    mappings.register( category, 238, 6653 );
    mappings.register( category, 238, 6654 );
    mappings.register( category, 238, 6655 );
    mappings.register( category, 238, 6656 );
  }

  /**
   * The pure flag is ignored here. transposeBy and collectEvents ask for pure targets and the
   * other callers pass false, so an override can tell those callers apart.
   */
  public Collection getTargets( Collection items, boolean pure ) {
    return items;
  }

  @Override
  public boolean requiresSelection() { return true; }

  @Override
  public boolean isSingleItem( Collection items ) {
    // Only one item counts as single; an empty or larger selection does not, and getLabel and
    // execute assert this.
    return items.size() == 1;
  }

  @Override
  public String getLabel( Collection items ) {
    assert isSingleItem( items );
    assert items.size() == 1;
    // The single item is read from the iterator and cast to Clip, so an item that is not a Clip
    // fails with a cast error.
    return getClipLabel( (Clip) items.iterator().next() );
  }

  public String getClipLabel( Clip clip ) {
    return "Save Clip To Library...";
  }

  @Override
  public final void execute( Collection items, ActionContext actionContext ) {
    assert isSingleItem( items );
    assert items.size() == 1;
    saveClip( (Clip) items.iterator().next() );
  }

  public abstract void saveClip( Clip clip );

  @Override
  public boolean canDuplicate( Collection items, ActionContext actionContext ) {
    return !items.isEmpty();
  }

  public void moveSelection( Collection items, double amount, double amountY, boolean dragCopy ) {
    // Targets and the sequence come from the same selection and are passed to SelectionOps with
    // both offsets and the drag-copy flag.
    Collection targets = getTargets( items, false );
    Sequence sequence = getSequence( items );
    SelectionOps.moveNotes( sequence, targets, amount, amountY, dragCopy );
  }

  public void copySelection( Collection items, double amount, double amountY, boolean dragCopy ) {
    Sequence sequence = getSequence( items );
    Collection targets = getTargets( items, false );
    SelectionOps.copyNotes( sequence, targets, amount, amountY, dragCopy );
  }

  @Override
  public boolean canMoveBy( Collection items, double amount ) { return false; }

  @Override
  public boolean canExecute( Collection items, ActionContext actionContext ) {
    // Executing needs at least one target after getTargets, not just a non-empty selection.
    return !getTargets( items, false ).isEmpty();
  }

  @Override
  public boolean isSupported() { return true; }

  @Override
  public boolean canRun( Collection items, ActionContext actionContext ) {
    return !getTargets( items, false ).isEmpty();
  }

  @Override
  protected void applyTo( Collection items, double amount, double amountY, boolean dragCopy, CurveEditor curveEditor ) {
    // Targets are cast to Child, and this base version does not use the amounts, the flag or the
    // editor.
    for( Child clip : (Collection<Child>) getTargets( items, false ) ) {
      clip.apply();
    }
  }

  /**
   * Adds the targets of the given items to the collector.
   */
  @Override
  protected void addTargets( TargetCollector targets, Sequence sequence, Collection items ) {
    assert targets != null;
    assert sequence != null;
    assert items != null;
    for( Item item : (Collection<Item>) getTargets( items, false ) ) {
      // Each target contributes its owner's handle, so two items with the same owner hand that
      // handle to the collector twice.
      targets.add( item.getOwner().getHandle() );
    }
  }

  @Override
  public String getUnmuteLabel( Collection items ) {
    // The label is the localized name, a space, then the selection description.
    return Messages.get( "action.Unmute.name" ) + ' ' + describeSelection( items );
  }

  @Override
  public boolean hasShortcut() { return true; }

  @Override
  public boolean isEnabledFor( Collection items ) { return true; }

  @Override
  public void toggle( List items, CutTarget command ) {
    Sequence sequence = getSequence( items );
    // With no sequence nothing happens, and if begin declines, no child is flipped and nothing is
    // committed.
    if( sequence != null ) {
      UndoableEdit edit = new ToggleEdit( this );
      if( edit.begin( sequence, describeTarget( items ) ) ) {
        for( Child child : (Collection<Child>) getTargets( items, false ) ) {
          // Each target flips on its own, so a mixed selection stays mixed: one on and one off
          // become one off and one on.
          child.setToggled( !child.isToggled() );
        }
        edit.commit();
      }
    }
  }

  @Override
  public boolean isToggleable() { return true; }

  @Override
  public boolean canBePasted( Collection items ) { return true; }

  @Override
  public boolean isSelectable() { return true; }

  @Override
  public boolean isAvailable( Collection targets ) {
    Sequence sequence = getSequence( targets );
    // Available only when a sequence exists and accepts edits.
    if( sequence != null && sequence.isEditable() ) {
      return true;
    }
    return false;
  }

  @Override
  public abstract void runAll( List items, ActionContext actionContext );

  @Override
  public boolean isUndoable() { return true; }

  @Override
  public boolean isRepeatable( Collection items ) { return true; }

  @Override
  public EventBatch createEvent( Collection items, Timing actionContext, Callback callback ) {
    List events = new ArrayList( items.size() );
    // Makes one ClipEvent per item in iteration order. An empty selection passes an empty list to
    // EventBatch.of.
    for( Clip clip : (Collection<Clip>) items ) {
      ClipEvent event = createClipEvent( clip );
      events.add( event );
    }
    return EventBatch.of( events, actionContext, callback );
  }

  protected abstract ClipEvent createClipEvent( Clip clip );

  @Override
  public boolean isBatchable() { return true; }

  @Override
  public boolean canPaste( Collection items ) { return !items.isEmpty(); }

  @Override
  public abstract void apply( List items, CutTarget command );

  public String getDoubleLabel( Collection items ) {
    return Messages.get( "action.Double.name" ) + ' ' + describeSelection( items );
  }

  @Override
  public boolean isDirectEdit() { return false; }

  @Override
  public boolean isCopyable() { return true; }

  @Override
  public boolean canMove( Collection items, ActionContext actionContext ) { return !items.isEmpty(); }

  @Override
  public boolean canSelect( Collection items, ActionContext actionContext ) { return !items.isEmpty(); }

  @Override
  public boolean canTranspose( Collection items, ActionContext actionContext ) { return !items.isEmpty(); }

  @Override
  public void transposeOctaveUp( Collection items, ActionContext actionContext ) {
    // Octave steps are 12 and semitone steps are 1, with the sign giving the direction. The key
    // names the undo entry.
    transposeBy( items, 12, "action.transpose_octave_up.name" );
  }

  @Override
  public void transposeOctaveDown( Collection items, ActionContext actionContext ) {
    transposeBy( items, -12, "action.transpose_octave_down.name" );
  }

  @Override
  public void transposeSemitoneUp( Collection items, ActionContext actionContext ) {
    transposeBy( items, 1, "action.transpose_semitone_up.name" );
  }

  @Override
  public void transposeSemitoneDown( Collection items, ActionContext actionContext ) {
    transposeBy( items, -1, "action.transpose_semitone_down.name" );
  }

  protected void transposeBy( Collection items, int delta, String key ) {
    // Pure targets are used, and with no sequence or no targets the method returns without opening
    // an edit.
    Collection targets = getTargets( items, true );
    Sequence sequence = getSequence( items );
    if( sequence == null || targets.isEmpty() ) {
      return;
    }
    UndoableEdit event = new TransposeEdit( this, targets );
    if( event.begin( sequence, Messages.get( key ) ) ) {
      for( Child child : (Collection<Child>) targets ) {
        // Each child moves by delta inside one edit, e.g. octave down on three clips calls
        // transpose(-12) three times, then commits once.
        child.transpose( delta );
      }
      event.commit();
    }
  }

  @Override
  public boolean isTransposable() { return true; }

  @Override
  public boolean hasItems( Collection targets ) {
    assert isTransposable();
    return !targets.isEmpty();
  }

  @Override
  public void applyEdit( Collection items, Edit event ) {
    assert isTransposable();
    if( items.isEmpty() ) {
      return;
    }
    Sequence sequence = getSequence( items );
    String name = EditKeys.nameOf( event );
    // An edit that is itself a Node serves as the editor. Any other edit gets one from
    // createEditor for the sequence and the edit's name.
    Node editor = event instanceof Node ? (Node) event : createEditor( sequence, name );
    assert hasItems( items );
    // Only a non-empty event set reaches the edit model, which selects the events and then applies
    // them with the editor.
    Collection events = collectEvents( items, editor );
    if( !events.isEmpty() ) {
      editor.getEditModel().select( events, true ).apply( events, editor );
    }
  }

  @Override
  public void revertEdit( Collection items, Edit event ) {
    assert isTransposable();
    if( items.isEmpty() ) {
      return;
    }
    Sequence sequence = getSequence( items );
    String name = EditKeys.nameOf( event );
    Node editor = event instanceof Node ? (Node) event : createEditor( sequence, name );
    assert hasItems( items );
    Collection events = collectEvents( items, editor );
    if( !events.isEmpty() ) {
      // Takes the same path as applyEdit but ends in revert instead of apply.
      editor.getEditModel().select( events, true ).revert( events, editor );
    }
  }

  @Override
  public void mergeEdit( Collection items, Edit event ) {
    assert isTransposable();
    if( items.isEmpty() ) {
      return;
    }
    Sequence sequence = getSequence( items );
    String name = EditKeys.nameOf( event );
    Node editor = event instanceof Node ? (Node) event : createEditor( sequence, name );
    assert hasItems( items );
    Collection events = collectEvents( items, editor );
    if( !events.isEmpty() ) {
      // Takes the same path again but ends in merge.
      editor.getEditModel().select( events, true ).merge( events, editor );
    }
  }

  /**
   * Creates the editor used when the given edit is not itself a node.
   */
  protected abstract Node createEditor( Sequence sequence, String name );

  /**
   * Copies every event of the targets, using the editor's time base.
   */
  protected Collection collectEvents( Collection items, Node editor ) {
    // A HashSet drops copies that compare equal, so identical notes from two clips appear once,
    // and its order is not the clips' order.
    Set events = new HashSet();
    for( Iterator iter = getTargets( items, true ).iterator(); iter.hasNext();  ) {
      Child clip = (Child) iter.next();
      List notes = clip.getEvents().getList();
      for( Event note : (List<Event>) notes ) {
        // The set holds what note.copy returns when called with 0 and the editor's time base, not
        // the notes from the clips' own lists.
        events.add( note.copy( 0, editor.getTimeBase() ) );
      }
    }
    return events;
  }

  @Override
  protected void addMappings( ActionMappingTable mappings, ComponentRegistry2 registry ) {
    super.addMappings( mappings, registry );
    // This overload, which takes a registry, adds one pair under the same id that getTypeId
    // returns.
    mappings.register( registry, 208, 4344 );
  }

}
