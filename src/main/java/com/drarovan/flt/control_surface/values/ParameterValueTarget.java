package com.drarovan.flt.control_surface.values;

import unnamed.DirectParameter;

/**
 * Provides an abstraction for different data types that {@link ParameterProxy} can represent.
 * Defines how to get information about the parameter and how to make changes to it.
 * {@link #getAtom()}을 갖는다.
 */
abstract class ParameterValueTarget extends RangedValueTarget {
    /**
     * 이 {@link ParameterValueTarget}을 갖는 {@link ParameterProxy}. Never {@code null}.
     */
    private final ParameterProxy mParameterProxy;

    /**
     * This Atom. Never {@code null}.
     */
    protected final DirectParameter mAtom;

    /**
     * Both are required; equals compares them by identity.
     */
    protected ParameterValueTarget(final ParameterProxy parameterProxy, final DirectParameter atom) {
        assert parameterProxy != null;
        assert atom != null;
        this.mParameterProxy = parameterProxy;
        this.mAtom = atom;
    }

    public ParameterProxy getParameterProxy() {
        return this.mParameterProxy;
    }

    public DirectParameter getAtom() {
        return this.mAtom;
    }

    @Override
    public boolean isSettable() {
        return getValue().isSettable();
    }

    @Override
    public boolean equals(final Object o) {
        // Two targets are equal only if they are the same class with the same proxy and the same
        // atom object, so a new wrapper around the same atom still counts as equal.
        return (o == this) || ((o != null) && (o.getClass() == this.getClass()) && (this.mParameterProxy == ((ParameterValueTarget) o).mParameterProxy) && (this.mAtom == ((ParameterValueTarget) o).mAtom));
    }

    // value pass-throughs

    @Override
    public void setCurrentValue(final double n) {
        // Every change shows a value notification through the owning proxy.
        this.mAtom.setValue(n);
        this.mParameterProxy.showValueNotification();
    }

    @Override
    public void incrementNormalized(final double n) {
        // Goes to the atom's own increment rather than the base class's clamped normalized step.
        this.mAtom.incNormalizedValue(n);
        this.mParameterProxy.showValueNotification();
    }

}
