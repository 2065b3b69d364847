package com.obtarel.beautytherapist.pop;

public interface ShareOnClickListener {
    void shareToWeixin();
    void shareToPengyouquan();
}
