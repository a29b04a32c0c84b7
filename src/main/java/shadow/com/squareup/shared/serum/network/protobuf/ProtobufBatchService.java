package shadow.com.squareup.shared.serum.network.protobuf;

import io.reactivex.Single;

import shadow.com.squareup.api.rpc.Rpc;

/**
 * Executes a Protobuf RequestBatch and returns the resulting Rpc.ResponseBatch.
 */
public interface ProtobufBatchService {
  /**
   * Single call per batch; a batch-level failure may come back inside the ResponseBatch error
   * field rather than as an error signal.
   */
  Single<Rpc.ResponseBatch> invokeBatch(Rpc.RequestBatch requestBatch);
}
