/*
 * Watches the note clip's document node, to which ClipProxy.connectToTarget adds it, and asks its
 * ClipProxy to rebuild the step grid before certain listed properties change; invalidateGrid
 * defers and merges the rebuild.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.ramona.core.DocumentNode;
import com.drarovan.ramona.core.DocumentTreeAdapter;
import com.drarovan.ramona.core.PropertyPath;

class HierarchyListener extends DocumentTreeAdapter
{
	final ClipProxy owner;

	HierarchyListener(ClipProxy proxy)
	{
		super();
		owner = proxy;
	}

	@Override
	protected void aboutToChangeProperty(PropertyPath path, DocumentNode node)
	{
		super.aboutToChangeProperty(path, node) ;
		// Only changes of these properties on these object classes affect the step grid.
		if(path.getObjectClass().getId() == 66) {
			int propId = path.getPropertyId();
			if (propId == 543
					|| propId == 238) {
				owner.invalidateGrid() ;
			}
		} else if (path.getObjectClass().getId() == 102) {
			int propId = path.getPropertyId();
			if (propId == 687
					|| propId == 38) {
				owner.invalidateGrid() ;
			}
		}
	}

}
