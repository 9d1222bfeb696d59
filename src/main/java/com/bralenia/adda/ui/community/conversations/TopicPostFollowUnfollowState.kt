package com.bralenia.adda.ui.community.conversations

import androidx.annotation.IntDef

/**
 * Indicates if currently user has to follow the post, unfollow the post or don't have any authority
 */
@IntDef(
    TopicPostFollowUnfollowState.UNFOLLOW,
    TopicPostFollowUnfollowState.FOLLOW,
    TopicPostFollowUnfollowState.HIDE
)
/**
 * SOURCE retention means these values are only checked by lint and the annotation is gone at
 * runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class TopicPostFollowUnfollowState {
    companion object {
        /* currently user has to unfollow the post */
        const val UNFOLLOW = 0
        /* currently user has to follow the post */
        const val FOLLOW = 1
        /* currently user is not allowed to follow/unfollow the post */
        const val HIDE = -1
    }
}
