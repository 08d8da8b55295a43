package intercoms

import app.camera.IntercomRepository

/**
 * The intercoms of one organisation as g_2 case 15 produces them: the rows [source] holds for
 * [organizationId], each list handed on in a job of its own (IntercomsCollector).
 */
class IntercomsLoader(val source: IntercomRepository, val organizationId: String)
