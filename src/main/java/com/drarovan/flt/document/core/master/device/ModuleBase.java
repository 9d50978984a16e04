package com.drarovan.flt.document.core.master.device;

import java.util.List;

import unnamed.ModuleComponent;

/** A section of the document's master device: it builds its child components into a zone list. */
public abstract class ModuleBase extends ModuleComponent
{
    private final String name;
    private final int id;

    protected ModuleBase(final String name, final int id)
    {
        this.name = name;
        this.id = id;
    }

    /**
     * Each section builds its own zone.
     */
    public abstract void populate();

    /**
     * Puts the overrides into the zone, in this order, before a subclass adds its own children.
     */
    protected void populate(final List zone)
    {
        // The reverb, limiter and panner overrides go first, in that order, so a subclass's
        // children follow them.
        executeOn(createReverbOverride(), zone);
        executeOn(createLimiterOverride(), zone);
        executeOn(createPannerOverride(), zone);
    }

    protected void executeOn(final ModuleComponent component, final List zone)
    {
        // Added as is, with no check for a duplicate.
        zone.add(component);
    }

    public void onStart()
    {
        step("onStart");
    }

    public String getName()
    {
        return name;
    }

    protected abstract NoteSourceBase createReverbOverride();

    protected abstract LimiterSourceBase createLimiterOverride();

    protected abstract PanelLinkBase createPannerOverride();
}
