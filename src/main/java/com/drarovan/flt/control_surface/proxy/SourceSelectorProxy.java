/*
 * Exposes a source selector's note-input and audio-input selected flags as settable boolean
 * values. The two value proxies are created once and then retargeted: on connect they point at the
 * target's flags and observers are attached. On disconnect both are cleared and observers are
 * detached. The document is found as the target's Document ancestor.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.extension.controller.api.SourceSelector;
import com.drarovan.flt.control_surface.values.SettableBooleanValueProxy;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.SourceSelectorTarget;

public class SourceSelectorProxy extends ControlSurfaceDocumentObjectProxy<SourceSelectorTarget>
  implements SourceSelector
{
    public SourceSelectorProxy(ControlSurfaceObject parent, String key) {
        super(parent);
        setKey(key);
        // Both proxies are created before any target exists, so callers can hold them from the
        // start.
        mHasNoteInputSelected = new SettableBooleanValueProxy(this);
        mHasAudioInputSelected = new SettableBooleanValueProxy(this);
    }
    
    public Class getTargetType() {return SourceSelectorTarget.class;}
    protected Document getDocumentFromTarget(SourceSelectorTarget target) {
        return (Document)target.getAncestor(Document.class);
    }
    
    protected void connectToTarget(SourceSelectorTarget target) {
        mHasNoteInputSelected.setTarget(target.getHasNoteInputSelected());
        mHasAudioInputSelected.setTarget(target.getHasAudioInputSelected());
        connectObservers(target);
    }
    
    protected void disconnectFromTarget(SourceSelectorTarget target) {
        mHasNoteInputSelected.clearTarget();
        mHasAudioInputSelected.clearTarget();
        disconnectObservers(target);
    }
    
    /**
     * Callers always get the same proxy objects, whichever target is connected, so references kept
     * by a driver keep following later retargeting.
     */
    public SettableBooleanValue getHasNoteInputSelected() {return mHasNoteInputSelected;}
    public SettableBooleanValue getHasAudioInputSelected() {return mHasAudioInputSelected;}
    
    
    private final SettableBooleanValueProxy mHasNoteInputSelected;
    private final SettableBooleanValueProxy mHasAudioInputSelected;
}
