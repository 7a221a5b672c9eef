/*
 * Keeps public fields for a request, options, pipeline, key, decoderState and decoder. On
 * invokeSuspend it saves the incoming value, flags valueLabel and calls the static b on
 * coil3.intercept.c with the owner, six nulls and itself.
 */
package app.imageload;

import app.imageloader.EmptyRequestListener;

import app.imageloader.ImageLoaderComponents;

import coil3.decode.Decoder;

import pipeline.Pipeline;

import pipeline.PipelineKey;

import source.SourceRequest;

public final class CoilDecodeContinuation extends nd.c {
  public SourceRequest request;
  public ImageLoaderComponents options;
  public Pipeline pipeline;
  public Object result;
  public PipelineKey key;
  public EmptyRequestListener decoderState;
  public Decoder decoder;
  public int label;
  public Object value;
  public int valueLabel;
  public final coil3.intercept.c owner;

  public CoilDecodeContinuation(coil3.intercept.c owner, nd.c continuation2) {
    super(continuation2);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.value = obj;
    // Only valueLabel gets its sign bit set here; the separate label field is not written in this
    // class.
    this.valueLabel |= Integer.MIN_VALUE;
    return coil3.intercept.c.b(this.owner, null, null, null, null, null, null, this);
  }
}
