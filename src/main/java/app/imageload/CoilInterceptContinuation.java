/*
 * Keeps public fields for a screen state, pipeline, key, decoderState, an interceptor list with
 * index and count, and a label. It has no owner: invokeSuspend saves the value and calls the
 * static IconImage.transform with four nulls and itself.
 */
package app.imageload;

import app.imageloader.EmptyRequestListener;

import image.IconImage;

import java.util.List;

import kotlin.coroutines.Continuation;

import pipeline.Pipeline;

import pipeline.PipelineKey;

public final class CoilInterceptContinuation extends nd.c {
  public ScreenState request;
  public Pipeline pipeline;
  public PipelineKey key;
  public EmptyRequestListener decoderState;
  public List interceptors;
  public int index;
  public int count;
  public Object value;
  public int label;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.value = obj;
    // index and count are never written here, so their values come only from code that holds this
    // object.
    this.label |= Integer.MIN_VALUE;
    return IconImage.transform(null, null, null, null, this);
  }

  public CoilInterceptContinuation(Continuation continuation2) {
    super(continuation2);
  }
}
