package com.drarovan.flt.document.core.master.device;

/** The note source child of the device section. */
public class NoteSource extends NoteSourceBase {
}
