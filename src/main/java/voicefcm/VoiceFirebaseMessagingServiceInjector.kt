package voicefcm

/**
 * The service component's side of VoiceFirebaseMessagingService: the service reads its VoiceFcmUtil
 * through the component's singleton graph.
 */
interface VoiceFirebaseMessagingServiceInjector
