// Stand-in for a result that carries a Status; hands on to play-services' Result.
package results;

import com.google.android.gms.common.api.Result;

public interface StatusResult extends Result {
}
