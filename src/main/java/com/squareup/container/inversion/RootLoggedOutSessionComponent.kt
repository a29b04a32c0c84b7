package com.squareup.container.inversion

/** A Mortar component for the session root while no user is logged in. */
interface RootLoggedOutSessionComponent<PropsT : Any> : RootSessionComponent<PropsT>
