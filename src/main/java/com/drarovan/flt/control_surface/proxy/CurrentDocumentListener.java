package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.Document;

/**
 * Listener interface for changes to the active {@link Document}.
 */
public interface CurrentDocumentListener {

    /**
     * Sets the current Document to the given {@link Document} instance.
     *
     * @param activeDocument the document that is now current.
     */
    void setCurrentDocument(Document activeDocument);
}
