/*
 * Keeps an ordered list of child items for a node. Each child is attached to the container's scope
 * when inserted and detached when removed, and each change is reported to listener sets.
 * Subclasses supply the helper, the native handle and the child wrapper, and the helper is built
 * in init, bind or readFrom. The list is created on the first insert and set back to null when all
 * children are removed. Listener sets live in one static map keyed by container.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ChildListRef;
import com.drarovan.ramona.core.ContainerRef;
import com.drarovan.ramona.expression.Scope;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract superclass for stuff that can contain children.
 */
public abstract class ChildContainer extends Node implements ChildOwner {

  protected ChildContainer() {
  }

  protected final void hardwareLinks() {
  }

  @Override
  protected void init() {
    super.init();
    helper = createHelper();
    helper.init( getContext().getRoot(), this );
  }

  protected abstract Helper createHelper();

  @Override
  public void bind( com.drarovan.ramona.core.SpecificTarget entry ) {
    super.bind( entry );
    // bind and readFrom expect no helper yet, then build one the same way init does.
    assert helper == null;
    helper = createHelper();
    helper.init( getContext().getRoot(), this );
  }

  @Override
  public void readFrom( DocumentReader store ) throws InvalidDocumentException {
    super.readFrom( store );
    assert helper == null;
    helper = createHelper();
    helper.init( getContext().getRoot(), this );
  }

  public abstract NativeHandle getNative();

  public ChildContext getContext() {
    // This base version has no context and throws, and the child operations below call getContext,
    // so a subclass must return one for them to work.
    throw new IllegalStateException();
  }

  public Helper getHelper() {
    return helper;
  }

  public ContainerRef createView() {
    assert isAttached();
    return new ContainerRef( this, getContext().getRoot() );
  }

  /**
   * Unmodifiable list of children.
   * Only valid to call while #isAttached.
   */
  @Override
  public List getChildren() {
    assert isAttached();
    // With no list, callers get the shared empty list. Otherwise they get a read-only wrapper over
    // the live list, so later inserts show through it.
    return children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList( children );
  }

  @Override
  public ChildListRef getChildrenView() {
    assert isAttached();
    return new ChildListRef( this, getContext().getScope() );
  }

  public int childCount() {
    assert isAttached();
    return children == null ? 0 : children.size();
  }

  public ChildItem getChild( int index ) {
    assert index >= 0;
    assert index < childCount();
    assert isAttached();
    return (ChildItem) children.get( index );
  }

  public int indexOfChild( ChildRef child ) {
    assert child != null;
    assert child instanceof ChildItem;
    assert isAttached();
    // Returns -1 when no list exists yet or the child is not in it, as List.indexOf does.
    return children == null ? -1 : children.indexOf( child );
  }

  /**
   * Adds the child at the given index.
   */
  public void addChild( ChildItem child, int index ) {
    assert isAttached();
    insertChild( child, index );
  }

  /**
   * Inserts the child at the end of the list of children.
   */
  public final void appendChild( ChildItem child ) {
    assert isAttached();
    // Appending passes the current count as the index, e.g. with three children the new one lands
    // at index 3. It goes through addChild, so an override of addChild still applies.
    addChild( child, childCount() );
  }

  /**
   * Removes the child from the list of children.
   */
  public void removeChild( ChildItem child, boolean update ) {
    assert isAttached();
    // The index is looked up here, and a child that is not in the list gives -1, which the asserts
    // in removeChildAt reject.
    removeChildAt( child, children.indexOf( child ), update );
  }

  /**
   * Inserts the child at the given index and attaches it to this container.
   */
  public void insertChild( ChildItem child, int index ) {
    assert child != null;
    assert children == null || !children.contains( child );
    assert child.getParent() == null;
    assert index >= 0;
    assert index <= childCount();
    assert isAttached();
    if( children == null ) {
      children = new ArrayList();
    }
    // The pre-insert notice runs before the list changes, so it sees the old children. The child
    // is attached only once it is in the list, then onChildAdded runs, and listeners get a
    // one-item add at the index.
    beforeChildInsert( getContext().getScope(), this, child, index );
    children.add( index, child );
    child.attach( getContext().getScope(), this );
    onChildAdded( child );
    if( listeners != null ) {
      ListenerSet set = (ListenerSet) listeners.get( this );
      if( set != null ) {
        set.add( new ChildListRef( this, getContext().getScope() ), index, 1 );
      }
    }
  }

  /**
   * Removes the child at the given index and detaches it.
   */
  protected void removeChildAt( ChildItem child, int index, boolean update ) {
    assert child != null;
    assert children != null;
    assert children.contains( child );
    assert child.getParent() == this;
    assert index >= 0;
    assert index < children.size();
    assert ( (ChildItem) children.get( index ) ).equals( child );
    assert isAttached();
    // The order is the reverse of insert: notify and tell listeners while the child is still at
    // index, then remove it and detach it by attaching it to a null scope and parent.
    notifyBeforeRemove( getContext().getScope(), this, child, index, update );
    if( listeners != null ) {
      ListenerSet set = (ListenerSet) listeners.get( this );
      if( set != null ) {
        set.remove( new ChildListRef( this, getContext().getScope() ), index, 1 );
      }
    }
    children.remove( index );
    child.attach( (Scope) null, (com.drarovan.ramona.core.SpecificTarget) null );
  }

  /**
   * Removes and detaches all children.
   */
  protected void removeAllChildren() {
    assert isAttached();
    if( children == null || children.isEmpty() ) {
      return;
    }
    // Listeners get one removal for the whole range, e.g. five children give start 0 and count 5.
    // Each child is then detached and the list is dropped.
    notifyBeforeRemoveAll( getContext().getScope(), this );
    if( listeners != null ) {
      ListenerSet set = (ListenerSet) listeners.get( this );
      if( set != null ) {
        set.remove( new ChildListRef( this, getContext().getScope() ), 0, children.size() );
      }
    }
    for( Iterator iter = children.iterator(); iter.hasNext();  ) {
      ( (ChildItem) iter.next() ).attach( (Scope) null, (com.drarovan.ramona.core.SpecificTarget) null );
    }
    children = null;
  }

  public void addListener( RemoteControlsListener listener ) {
    assert listener != null;
    assert isAttached();
    if( listeners == null ) {
      listeners = new HashMap();
    }
    ListenerSet set = (ListenerSet) listeners.get( this );
    // The first listener for this container creates its set, keyed by the container itself.
    if( set == null ) {
      set = new ListenerSet();
      listeners.put( this, set );
    }
    set.add( getChildrenView(), listener );
  }

  public void removeListener( RemoteControlsListener listener ) {
    assert listener != null;
    assert isAttached();
    assert listeners != null;
    if( listeners != null ) {
      ListenerSet set = (ListenerSet) listeners.get( this );
      assert set != null;
      if( set != null ) {
        set.remove( getChildrenView(), listener );
        // An emptied set is taken out of the static map so the container's entry does not linger.
        if( set.isEmpty() ) {
          listeners.remove( this );
        }
      }
    }
  }

  /**
   * Wraps the given holder as a child item.
   */
  public ChildItem asChild( ClipHolder child ) {
    return createChild( (Child) child );
  }

  protected abstract ChildItem createChild( Child child );

  protected Helper helper;

  /**
   * Static, so all containers share one map, and each entry maps a container to its own
   * ListenerSet.
   */
  private static HashMap listeners;

  /**
   * Null until the first insert and again after removeAllChildren. childCount, getChildren and
   * indexOfChild treat null as empty.
   */
  protected List children;

}
