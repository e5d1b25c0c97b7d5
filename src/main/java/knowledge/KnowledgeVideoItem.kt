package knowledge

import response.UserGetVideoResponse

/** One intro video in the knowledge profile's video grid. */
class KnowledgeVideoItem(val video: UserGetVideoResponse)
