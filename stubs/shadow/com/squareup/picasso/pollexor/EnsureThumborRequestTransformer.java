// Stand-in for picasso-pollexor's EnsureThumborRequestTransformer (relocated under shadow.; the served
// 2.71828 has only PollexorRequestTransformer): a request that already points at the Thumbor host
// passes as it is, any other one goes through the pollexor transformer, so no URL is wrapped twice.
package shadow.com.squareup.picasso.pollexor;

import android.net.Uri;
import shadow.com.squareup.picasso.Picasso;
import shadow.com.squareup.picasso.Request;
import shadow.com.squareup.pollexor.Thumbor;

public class EnsureThumborRequestTransformer implements Picasso.RequestTransformer {
  private final PollexorRequestTransformer pollexor;
  private final Thumbor thumbor;

  public EnsureThumborRequestTransformer(PollexorRequestTransformer pollexor, Thumbor thumbor) {
    this.pollexor = pollexor;
    this.thumbor = thumbor;
  }

  @Override public Request transformRequest(Request request) {
    Uri uri = request.uri;
    if (uri != null && uri.toString().startsWith(thumbor.getHost())) {
      return request;
    }
    return pollexor.transformRequest(request);
  }
}
