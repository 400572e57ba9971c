/*
 * Stand-in for the MTX helper library (no registry serves it), written from its callers in this
 * project: only the members they call (none).
 */
package com.moribitotech.mtx.android;

public interface IScoreLoop {
}
