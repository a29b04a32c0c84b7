/*
 * Dagger module that binds ModelObjectRegistry to ProtobufModelObjectRegistry and includes
 * ExtensionRegistryModule in the same object graph.
 */
package shadow.com.squareup.shared.serum.model.protobuf;

import dagger.Binds;

import shadow.com.squareup.shared.serum.model.ModelObjectRegistry;
import shadow.com.squareup.shared.serum.protobuf.ExtensionRegistryModule;

@dagger.Module(includes = ExtensionRegistryModule.class)
public abstract class ProtobufModelModule {

  @Binds abstract ModelObjectRegistry bindRegistry(ProtobufModelObjectRegistry registry);
}
