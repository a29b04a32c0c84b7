package com.squareup.container.inversion

/** A Mortar component for the session root that one activity holds, with the session's PropsT. */
interface RootActivitySessionComponent<PropsT : Any> : RootSessionComponent<PropsT>
