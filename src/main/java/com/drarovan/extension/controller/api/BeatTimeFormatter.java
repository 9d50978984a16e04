package com.drarovan.extension.controller.api;

/** Formats a time in beats as text. */
public interface BeatTimeFormatter {
	/**
	 * The time signature is passed in with each call, so the same beat time can format differently
	 * under another signature.
	 */
	String formatBeatTime(double beatTime, boolean isAbsolute, int timeSignatureNumerator, int timeSignatureDenominator, int timeSignatureTicks);
}
