/*
 * Keeps public fields for request components, pipeline, key, decoderState and fetcher. On
 * invokeSuspend it saves the incoming value in value, flags valueLabel and calls the owner's d
 * with five nulls and itself.
 */
package app.imageload;

import app.imageloader.EmptyRequestListener;

import app.imageloader.ImageLoaderComponents;

import coil3.fetch.Fetcher;

import pipeline.Pipeline;

import pipeline.PipelineKey;

public final class CoilFetchContinuation extends nd.c {
  public ImageLoaderComponents request;
  public Pipeline pipeline;
  public Object result;
  public PipelineKey key;
  public EmptyRequestListener decoderState;
  public Fetcher fetcher;
  public int label;
  public Object value;
  public int valueLabel;
  public final coil3.intercept.c owner;

  public CoilFetchContinuation(coil3.intercept.c owner, nd.c continuation2) {
    super(continuation2);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.value = obj;
    // The sign bit goes on valueLabel, while label and result are left untouched by this class.
    this.valueLabel |= Integer.MIN_VALUE;
    return this.owner.d(null, null, null, null, null, this);
  }
}
